/*
 * Wraps a fixed PromoAction as a one-argument function; PromoEffectLambda passes one holding
 * PromoCodeAction, with index 0 or 1, to slotNavigation.
 */
package app.model.promo;

import kotlin.jvm.functions.Function1;

/**
 * Returns the stored action whatever the argument, and index changes nothing.
 */
public final class ConstantLambda implements Function1 {
    public final int index;
    public final PromoCodeAction action;

    /**
     * The arguments come as action then index, the reverse of the field order.
     */
    public ConstantLambda(PromoCodeAction promoCodeAction, int i) {
        this.index = i;
        this.action = promoCodeAction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return this.action;
            default:
                return this.action;
        }
    }
}
