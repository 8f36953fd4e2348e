package app.pointstate;

public abstract class ComposableLambdaHolder {
    /**
     * Built once when the class loads; every use shares this lambda and its fixed key.
     */
    public static final composelambdas.ComposableLambda LAMBDA = new composelambdas.ComposableLambda(-1121036899, PreviewContentLambda.INSTANCE, false);
}
