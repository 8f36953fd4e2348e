/*
 * Holds two composable lambdas, each created once with a fixed key and tracking off. The light one
 * wraps AsyncImageSlotKt.getAsyncImageSlot(), and the dark one wraps
 * PreviewContentLambda.INSTANCE.
 */
package app.stories;

public abstract class PreviewComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda lightPreviewTheme = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1503811371, false, AsyncImageSlotKt.getAsyncImageSlot());

    public static final androidx.compose.runtime.internal.ComposableLambda darkPreviewTheme = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-885095243, false, PreviewContentLambda.INSTANCE);
}
