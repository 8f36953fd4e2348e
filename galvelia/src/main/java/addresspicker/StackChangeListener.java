/*
 * Two-argument callback run on a stack change. It casts both arguments to List and passes them to
 * o_2.q, labelled newStack and oldStack, then returns A_2.a.
 */
package addresspicker;

import O6.A_2;

import R0.o_2;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class StackChangeListener implements Function2 {
    /**
     * The kind is stored, but every branch does the same work, so the kinds 0, 3, 4 and 6 chosen
     * in AddressActions behave alike here.
     */
    public final int kind;

    public StackChangeListener(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object newStack, Object oldStack) {
        switch (this.kind) {
            case 0:
                // A non-List argument throws ClassCastException before o_2.q is reached.
                o_2.q("newStack", (List) newStack, "oldStack", (List) oldStack);
                return A_2.a;
            case 1:
                o_2.q("newStack", (List) newStack, "oldStack", (List) oldStack);
                return A_2.a;
            case 2:
                o_2.q("newStack", (List) newStack, "oldStack", (List) oldStack);
                return A_2.a;
            case 3:
                o_2.q("newStack", (List) newStack, "oldStack", (List) oldStack);
                return A_2.a;
            case 4:
                o_2.q("newStack", (List) newStack, "oldStack", (List) oldStack);
                return A_2.a;
            case 5:
                o_2.q("newStack", (List) newStack, "oldStack", (List) oldStack);
                return A_2.a;
            default:
                o_2.q("newStack", (List) newStack, "oldStack", (List) oldStack);
                return A_2.a;
        }
    }
}
