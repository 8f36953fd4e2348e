/*
 * Holds one shared composable lambda, built with a fixed key and tracking off, around
 * app.ui.content2.PreviewContentLambda.INSTANCE.
 */
package app.pointstate;

public abstract class ComposableLambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda LAMBDA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1121036899, false, app.ui.content2.PreviewContentLambda.INSTANCE);
}
