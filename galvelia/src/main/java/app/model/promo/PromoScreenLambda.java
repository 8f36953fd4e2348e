package app.model.promo;

import O6.A_2;

import app.ui.util.CafeMenuList;

import d7.n_2;

/**
 * Calls PromoScreen again with the callbacks, state, theme and modifier it captured.
 */
public final class PromoScreenLambda implements n_2 {
    public final d0.p_2 modifier;
    public final int changedFlags;
    public final d7.k_2 onAction;
    public final d7.a_2 onBack;
    public final d7.a_2 onClose;
    public final d7.a_2 onPromo;
    public final d7.a_2 onRetry;
    public final PromoListState state;
    public final Z.c_2 theme;

    /**
     * The callbacks take their names from the order in which PromoScreen receives them.
     */
    public PromoScreenLambda(d7.a_2 supplier, PromoListState promoListState, d7.k_2 callback, d7.a_2 supplier2, d7.a_2 supplier3, d7.a_2 supplier4, Z.c_2 composableLambda, d0.p_2 modifier, int i) {
        this.onPromo = supplier;
        this.state = promoListState;
        this.onAction = callback;
        this.onClose = supplier2;
        this.onBack = supplier3;
        this.onRetry = supplier4;
        this.theme = composableLambda;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.p_2 composer = (R.p_2) obj;
        // Sets the lowest bit of the captured flags, so 0 is passed on as 1.
        CafeMenuList.PromoScreen(this.onPromo, this.state, this.onAction, this.onClose, this.onBack, this.onRetry, this.theme, this.modifier, composer, R.b_2.C(this.changedFlags | 1));
        return A_2.a;
    }
}
