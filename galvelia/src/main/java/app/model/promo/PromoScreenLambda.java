/*
 * Captures the full argument set of CafeMenuList.PromoScreen, so the screen can be composed again
 * later by invoking this object with a Composer. The constructor stores the four Function0
 * callbacks, the Function1, the state, the theme, the modifier and the flags. invoke then passes
 * them back in the same order, reading only the Composer from its arguments.
 */
package app.model.promo;

import O6.A_2;

import app.ui.util.CafeMenuList;

import kotlin.jvm.functions.Function2;

public final class PromoScreenLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Caller-supplied flags; they are stored here and adjusted only when invoke passes them on.
     */
    public final int changedFlags;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onPromo;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final PromoListState state;
    public final androidx.compose.runtime.internal.ComposableLambda theme;

    /**
     * The parameter order matches PromoScreen: supplier becomes onPromo, and supplier2 to
     * supplier4 become onClose, onBack and onRetry. Keep both orders in step.
     */
    public PromoScreenLambda(kotlin.jvm.functions.Function0 supplier, PromoListState promoListState, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 supplier2, kotlin.jvm.functions.Function0 supplier3, kotlin.jvm.functions.Function0 supplier4, androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.ui.Modifier modifier, int i) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The lowest bit is set before the flags go through R.b_2.C. For example, a stored 6
        // becomes 7. The second invoke argument is not read.
        CafeMenuList.PromoScreen(this.onPromo, this.state, this.onAction, this.onClose, this.onBack, this.onRetry, this.theme, this.modifier, composer, R.b_2.C(this.changedFlags | 1));
        return A_2.a;
    }
}
