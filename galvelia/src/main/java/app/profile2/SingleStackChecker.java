/*
 * Callback for a stack change: kind 0 passes both arguments, cast to List, to R0.o_2.q as newStack
 * and oldStack, and every other kind does nothing.
 */
package app.profile2;

import java.util.List;

public final class SingleStackChecker implements kotlin.jvm.functions.Function2 {
    /**
     * NavigationAction step 15 passes 1 for the slot and 0 for the stack.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            default:
                return O6.A_2.a;
        }
    }
    public SingleStackChecker(int i) {
        this.kind = i;
    }
}
