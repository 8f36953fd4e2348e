package app.model.promo;

import d7.k_2;

/**
 * Returns the stored action whatever the argument, and index changes nothing.
 */
public final class ConstantLambda implements k_2 {
    public final int index;
    public final PromoCodeAction action;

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
