/*
 * Stores the arguments of one AppUiHelpers.PizzaHalfIcon call and replays that call when given a
 * Composer. The Integer argument is used only for its type check.
 */
package app.pizza;

import O6.A_2;

import app.side.Item;
import app.ui.AppUiHelpers;

import kotlin.jvm.functions.Function2;

public final class PanelContentLambda implements Function2 {
    public final Item alignment;
    public final androidx.compose.ui.Modifier modifier;
    public final float paddingStart;
    public final float paddingTop;
    public final long durationMillis;
    public final int flags;

    public PanelContentLambda(Item alignment, androidx.compose.ui.Modifier modifier, float paddingStart, float paddingTop, long durationMillis, int flags) {
        this.alignment = alignment;
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.durationMillis = durationMillis;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of flags is forced on before R.b_2.C, so a stored 0 goes in as 1 and a
        // stored 6 goes in as 7.
        int changed = R.b_2.C(this.flags | 1);
        AppUiHelpers.PizzaHalfIcon(this.alignment, this.modifier, this.paddingStart, this.paddingTop, this.durationMillis, composer, changed);
        return A_2.a;
    }
}
