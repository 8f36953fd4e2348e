/*
 * Holds two composable lambdas, each created once under a fixed key and not tracked.
 * composableSecond is the per-entry content that RootScreenContent passes to AnimatedContent.
 */
package app.root;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableConstants {
    public static final ComposableLambda composableFirst = ComposableLambdaKt.composableLambdaInstance(1950605224, false, ChildSlotContent.INSTANCE);
    public static final ComposableLambda composableSecond = ComposableLambdaKt.composableLambdaInstance(-1928337013, false, StackAnimatedContent.INSTANCE);
}
