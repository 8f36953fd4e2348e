/*
 * No-argument actions, bound to a PromoListComponent, that call slotNavigation.b. The index
 * chooses which pair of arguments is passed: one for ReplacePromoAction, two for PromoCodeAction.
 * Each branch returns A_2.a.
 */
package app.model.promo;

import O6.A_2;

import address.picker.model.SwitchFunction;

import kotlin.jvm.functions.Function0;

public final class PromoEffectLambda implements Function0 {
    public final int index;
    public final PromoListComponent state;

    public PromoEffectLambda(PromoListComponent promoListComponent, int i) {
        this.index = i;
        this.state = promoListComponent;
    }

    @Override
    public final Object invoke() {
        // Index 0 and index 1 have their own cases; any other value, not just 2, takes the default
        // branch.
        switch (this.index) {
            case 0:
                // Only this branch uses SwitchFunction and ReplacePromoAction; both other branches
                // build a ConstantLambda around PromoCodeAction.INSTANCE.
                this.state.slotNavigation.b(new SwitchFunction(2, ReplacePromoAction.INSTANCE), new NoOpLambda(0));
                return A_2.a;
            case 1:
                this.state.slotNavigation.b(new ConstantLambda(PromoCodeAction.INSTANCE, 0), new NoOpLambda(1));
                return A_2.a;
            default:
                // This branch differs from case 1 only in the second ConstantLambda argument (1
                // rather than 0) and in NoOpLambda(7).
                this.state.slotNavigation.b(new ConstantLambda(PromoCodeAction.INSTANCE, 1), new NoOpLambda(7));
                return A_2.a;
        }
    }
}
