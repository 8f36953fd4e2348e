/*
 * Holds one ComposableLambda, built once in the static initializer around DefaultContent.INSTANCE
 * under a fixed integer key.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ContentHolder
{
    public static final ComposableLambda content;

    static
    {
        DefaultContent defaultContent = DefaultContent.INSTANCE;
        // The false argument leaves the lambda untracked.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-325578120, false, defaultContent);
    }
}
