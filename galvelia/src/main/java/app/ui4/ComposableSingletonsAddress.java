/*
 * Exposes two composable lambda constants, one per ImageSlotContent value, built with fixed keys
 * and tracking off.
 */
package app.ui4;

/**
 * Created once at class load, each wrapping one ImageSlotContent constant.
 */
public abstract class ComposableSingletonsAddress {
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaFirst;
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaSecond;

    static {
        lambdaFirst = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2027584032, false, ImageSlotContent.FIRST);
        // Built like lambdaFirst; only the key and the wrapped block differ.
        lambdaSecond = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2058931990, false, ImageSlotContent.SECOND);
    }
}
