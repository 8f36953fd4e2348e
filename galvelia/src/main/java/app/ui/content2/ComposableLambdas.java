package app.ui.content2;

/**
 * Holds a single wrapper around the preview lambda, built once when the class is initialised.
 */
public abstract class ComposableLambdas {
    public static final Z.c_2 lambda;

    static {
        PreviewContentLambda previewContentLambda = PreviewContentLambda.INSTANCE;
        lambda = new Z.c_2(1746258429, previewContentLambda, false);
    }
}
