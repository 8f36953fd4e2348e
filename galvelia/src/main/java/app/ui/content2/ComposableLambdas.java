/*
 * Creates one composable lambda when the class loads. It wraps PreviewContentLambda.INSTANCE under
 * a fixed key and is shared through the static field, so it is never rebuilt per use.
 */
package app.ui.content2;

public abstract class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        PreviewContentLambda previewContentLambda = PreviewContentLambda.INSTANCE;
        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1746258429, false, previewContentLambda);
    }
}
