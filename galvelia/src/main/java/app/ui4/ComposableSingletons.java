package app.ui4;

/**
 * Created once when the class loads and shared by all users. lambdaPayment wraps the variant that
 * draws nothing.
 */
public abstract class ComposableSingletons {
    public static final Z.c_2 lambdaAddress;
    public static final Z.c_2 lambdaDelivery;
    public static final Z.c_2 lambdaPayment;

    static {
        StyledContentLambda styledContentLambda = StyledContentLambda.PREVIEW_CACHE;
        lambdaDelivery = new Z.c_2(1202232449, styledContentLambda, false);
        UnitListCallback unitListCallback = UnitListCallback.INSTANCE;
        lambdaAddress = new Z.c_2(-1393639146, unitListCallback, false);
        lambdaPayment = new Z.c_2(1449152597, StyledContentLambda.TRANSPARENT_CACHE, false);
    }
}
