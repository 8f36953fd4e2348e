package app.home;

public abstract class Styles {
    /**
     * Built once when the class loads and shared by every reader of primaryStyle.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(880675900, false, ContentLambda.INSTANCE_ITEM);

    static {
        // The second composable lambda is created but not kept.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(781811833, false, ContentLambda.INSTANCE);
    }
}
