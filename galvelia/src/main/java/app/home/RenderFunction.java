/*
 * Captures every argument of HomeContent.render so that a composition can rerun it later with only
 * a Composer. Invoking it passes the stored callbacks, state and modifier on unchanged. Only the
 * first two flag words are adjusted before all three are passed on.
 */
package app.home;

import A.H_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.HomeContent;

public final class RenderFunction implements Function2 {
    public final HomeState params;
    public final H_2 handle;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final Function1 onSubmit;
    public final Function2 content;
    public final Function1 modifier;
    public final Function1 enabled;
    public final Function0 interaction;
    public final Function0 trailing;
    /**
     * colors holds a ComposableLambda and textStyle a Modifier; they fill those argument slots of
     * render in the order shown.
     */
    public final androidx.compose.runtime.internal.ComposableLambda colors;
    public final androidx.compose.ui.Modifier textStyle;
    /**
     * The three ints follow the Composer in the same order; only flagsA and flagsB go through
     * R.b_2.C, and flagsC is passed as stored.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public RenderFunction(HomeState params, H_2 handle,
                          Function0 onClick, Function0 onLongClick, Function0 onDismiss, Function1 onChange, Function1 onSubmit,
                          Function2 content, Function1 modifier, Function1 enabled,
                          Function0 interaction, Function0 trailing, androidx.compose.runtime.internal.ComposableLambda colors,
                          androidx.compose.ui.Modifier textStyle, int flagsA, int flagsB, int flagsC) {
        this.params = params;
        this.handle = handle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interaction = interaction;
        this.trailing = trailing;
        this.colors = colors;
        this.textStyle = textStyle;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer comp = (Composer) composer;
        ((Integer) ignored).intValue();
        // The lowest bit is forced on before R.b_2.C; for example, flagsA 6 becomes 7 and flagsA 7
        // stays 7.
        int newA = R.b_2.C(flagsA | 1);
        int newB = R.b_2.C(flagsB);
        HomeContent.render(params, handle, onClick, onLongClick, onDismiss, onChange, onSubmit,
                content, modifier, enabled, interaction, trailing,
                colors, textStyle, comp, newA, newB, flagsC);
        return Unit.INSTANCE;
    }
}
