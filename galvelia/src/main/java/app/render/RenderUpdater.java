/*
 * A Function2 that a recompose scope calls to redraw a CreateOrderComponentImpl. It stores the
 * values of the original call and replays render with them.
 */
package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import checkout2.CreateOrderComponentImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose scope's update of a component's render: draws it again with the same modifier.
 */
public final class RenderUpdater implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final CreateOrderComponentImpl component;
    private final Modifier modifier;
    private final int kind;

    public RenderUpdater(int changed, CreateOrderComponentImpl component, Modifier modifier, int kind) {
        this.changed = changed;
        this.component = component;
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Or-ing in 1 forces the lowest flag bit on, so the restarted render recomposes rather
        // than skips. For example, changed 4 becomes 5, and updateChangedFlags then adapts the
        // flags for the restart.
        component.render(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
