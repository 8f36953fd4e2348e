/*
 * Builds Compose lambda wrappers for three ContentLambda values once, at class initialisation,
 * each under its own integer key.
 */
package app.model.promo;

/**
 * Only the wrapper around SECOND is kept in a field.
 */
public abstract class PromoComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda;

    static {
        ContentLambda second = ContentLambda.SECOND;
        // The false argument builds the wrapper untracked.
        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1275132395, false, second);
        ContentLambda first = ContentLambda.FIRST;
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-426506159, false, first);
        ContentLambda third = ContentLambda.THIRD;
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(203675239, false, third);
    }
}
