/*
 * Stores the five arguments and the changed flags of one of two composables, chosen by id, so that
 * a recompose scope can call that composable again by itself. Each call casts the stored objects
 * back to the chosen composable's parameter types and passes the flags on with bit 0 set.
 */
package Ld;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.franchise.ProfileWidgets;
import app.ui.util.CheckoutSections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of two composables with five arguments (a recompose scope's block): calls the
 * function again with the same arguments. id 0 = ProfileWidgets.ServiceInfoRow; id 5 =
 * CheckoutSections.OrderTotalSection.
 */
public final class f_2 implements Function2<Composer, Integer, Unit> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final Object e;
    private final int changed;
    private final int id;

    public f_2(Object a, Object b, Object c, Object d, Object e, int changed, int id) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.changed = changed;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set so that the restarted body cannot be skipped. A skip check such as the one
        // in k_2, (changed and 0x11) == 16, needs bit 0 to be clear, so with bit 0 set it fails
        // and the body runs.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (id) {
            // The casts happen only here, at each restart. Both composables get the same slots: a
            // and b are Strings, and e is the Modifier.
            case 0 -> ProfileWidgets.ServiceInfoRow((String) a, (String) b, (Painter) c, (Function0<Unit>) d, (Modifier) e, composer, flags);
            case 5 -> CheckoutSections.OrderTotalSection((String) a, (String) b, (String) c, (String) d, (Modifier) e, composer, flags);
            // Any id other than 0 or 5 fails here, on the first restart, and not when the lambda
            // is built.
            default -> throw new IllegalStateException("Ld.f_2: no composable " + id);
        }
        return Unit.INSTANCE;
    }
}
