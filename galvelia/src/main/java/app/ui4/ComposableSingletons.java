/*
 * Exposes three composable lambdas as static constants, built in the static initializer from two
 * StyledContentLambda cache constants and the UnitListCallback instance.
 */
package app.ui4;

/**
 * Created once when the class loads and shared by all users. lambdaPayment wraps the variant that
 * draws nothing.
 */
public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaAddress;
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaDelivery;
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaPayment;

    static {
        StyledContentLambda styledContentLambda = StyledContentLambda.PREVIEW_CACHE;
        // Each composableLambdaInstance call takes a fixed integer key, false so the lambda is not
        // tracked, and the block to wrap; here the block is PREVIEW_CACHE.
        lambdaDelivery = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1202232449, false, styledContentLambda);
        UnitListCallback unitListCallback = UnitListCallback.INSTANCE;
        // lambdaAddress wraps the shared UnitListCallback instance rather than a
        // StyledContentLambda constant.
        lambdaAddress = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1393639146, false, unitListCallback);
        lambdaPayment = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1449152597, false, StyledContentLambda.TRANSPARENT_CACHE);
    }
}
