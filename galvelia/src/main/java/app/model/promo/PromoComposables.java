package app.model.promo;

/**
 * Only the wrapper around SECOND is kept in a field.
 */
public abstract class PromoComposables {
    public static final Z.c_2 lambda;

    static {
        ContentLambda second = ContentLambda.SECOND;
        lambda = new Z.c_2(1275132395, second, false);
        ContentLambda first = ContentLambda.FIRST;
        new Z.c_2(-426506159, first, false);
        ContentLambda third = ContentLambda.THIRD;
        new Z.c_2(203675239, third, false);
    }
}
