/*
 * Stores ProfileWidgets.IconLabelButton's typed arguments, its changed flags and its defaults
 * mask, so that a recompose scope can redraw the button. It serves exactly one composable, so it
 * has no id switch and needs no casts.
 */
package Ld;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.franchise.ProfileWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ProfileWidgets.IconLabelButton (a recompose scope's block): calls it again
 * with the same arguments, its defaults mask included.
 */
public final class i implements Function2<Composer, Integer, Unit> {
    private final Painter icon;
    private final String label;
    private final Function0<Unit> onClick;
    private final Modifier modifier;
    private final boolean selected;
    private final int changed;
    /**
     * Bit mask of the arguments that the first call left at their defaults. It is passed back
     * unchanged, so the rerun fills the same parameters from their defaults again.
     */
    private final int defaults;

    public i(Painter icon, String label, Function0<Unit> onClick, Modifier modifier, boolean selected, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is added to the changed flags only, so the button is not skipped, while the
        // defaults mask goes through exactly as it was first given.
        ProfileWidgets.IconLabelButton(icon, label, onClick, modifier, selected, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
