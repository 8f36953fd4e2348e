/*
 * Serves as the second callback PromoEffectLambda gives slotNavigation, with index 0, 1 or 7; it
 * returns A_2.a, the same value PromoEffectLambda returns.
 */
package app.model.promo;

import O6.A_2;

import kotlin.jvm.functions.Function2;

/**
 * Returns the same value for every index and both arguments. Index only tells instances apart.
 */
public final class NoOpLambda implements Function2 {
    public final int index;

    public NoOpLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index 7 reaches the default branch, which gives the same result as cases 0 to 6.
        switch (this.index) {
            case 0:
                return A_2.a;
            case 1:
                return A_2.a;
            case 2:
                return A_2.a;
            case 3:
                return A_2.a;
            case 4:
                return A_2.a;
            case 5:
                return A_2.a;
            case 6:
                return A_2.a;
            default:
                return A_2.a;
        }
    }
}
