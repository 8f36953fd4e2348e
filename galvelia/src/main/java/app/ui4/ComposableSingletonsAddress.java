package app.ui4;

/**
 * Created once at class load, each wrapping one ImageSlotContent constant.
 */
public abstract class ComposableSingletonsAddress {
    public static final Z.c_2 lambdaFirst;
    public static final Z.c_2 lambdaSecond;

    static {
        lambdaFirst = new Z.c_2(-2027584032, ImageSlotContent.FIRST, false);
        lambdaSecond = new Z.c_2(2058931990, ImageSlotContent.SECOND, false);
    }
}
