/*
 * Stores three arguments and the changed flags of a composable chosen by id, so that a recompose
 * scope can run it again. Only id 0 is handled: the first two objects are cast to String and the
 * third to Modifier.
 */
package Ld;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.franchise.ProfileWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of composables with three arguments (a recompose scope's block): calls the
 * function again with the same arguments. id 0 = ProfileWidgets.InitialLetterHeader.
 */
public final class g implements Function2<Composer, Integer, Unit> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int changed;
    private final int id;

    public g(Object a, Object b, Object c, int changed, int id) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is forced on so that the rerun is not skipped. The Integer that the scope passes
        // in is never read; the flags come from the stored changed value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (id == 0) {
            ProfileWidgets.InitialLetterHeader((String) a, (String) b, (Modifier) c, composer, flags);
        } else {
            throw new IllegalStateException("Ld.g: no composable " + id);
        }
        return Unit.INSTANCE;
    }
}
