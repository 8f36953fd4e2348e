/*
 * Composable content with two variants. It stores an ActionBinding, a CheckoutHandler, a modifier
 * and caller flags. When invoked with a Composer, kind decides whether it calls
 * AppUtils.CartSheetContent or AppUtils.PromoBannerSection, each with the same three values.
 */
package app.ui.content2;

import O6.A_2;

import resultsuccess.ActionBinding;

import address.picker.model.CheckoutHandler;

import app.ui.util.AppUtils;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the variant in invoke: 0 means the cart sheet, and any other value means the promo
     * banner.
     */
    public final int kind;
    public final CheckoutHandler item;
    public final int changedFlags;
    public final ActionBinding owner;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The flags come fourth and the kind fifth, so swapping the two int arguments would pick the
     * wrong variant and pass the wrong flags.
     */
    public ScreenContentLambda(ActionBinding actionBinding, CheckoutHandler checkoutHandler, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.owner = actionBinding;
        this.item = checkoutHandler;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changedFlags;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only 0 is matched explicitly; every other kind falls to the banner branch.
        switch (i) {
            case 0:
                // The flags get their lowest bit set before R.b_2.C; for example, 4 becomes 5. The
                // same step is done in the other branch.
                AppUtils.CartSheetContent(this.owner, this.item, this.modifier, composer, R.b_2.C(i2 | 1));
                return A_2.a;
            default:
                AppUtils.PromoBannerSection(this.owner, this.item, this.modifier, composer, R.b_2.C(i2 | 1));
                return A_2.a;
        }
    }
}
