/*
 * Four shared single-argument functions that differ only in their index. Whatever the index and
 * whatever the argument, invoke returns null.
 */
package app.model.promo;

import kotlin.jvm.functions.Function1;

public final class NullLambda implements Function1 {
    public static final NullLambda NULL_LAMBDA_0;
    public static final NullLambda NULL_LAMBDA_1;
    public static final NullLambda NULL_LAMBDA_2;
    public static final NullLambda NULL_LAMBDA_3;
    /**
     * Set once by the constructor, 0 to 3 for the static instances; it only chooses a switch
     * branch.
     */
    public final int index;

    static {
        NullLambda nullLambda = new NullLambda(0);
        NULL_LAMBDA_0 = nullLambda;
        NullLambda nullLambda2 = new NullLambda(1);
        NULL_LAMBDA_1 = nullLambda2;
        NullLambda nullLambda3 = new NullLambda(2);
        NULL_LAMBDA_2 = nullLambda3;
        NullLambda nullLambda4 = new NullLambda(3);
        NULL_LAMBDA_3 = nullLambda4;
    }

    public NullLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch, including default for any other index, returns null and ignores obj, so
        // the instances act the same and differ only by identity.
        switch (this.index) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            default:
                return null;
        }
    }
}
