/*
 * Function2 whose work is chosen by classId. Ids 0, 1, 2, 4, 5, 7 and 8 cast both arguments to
 * List and pass them to ParameterChecks.checkStacks under the names newStack and oldStack. Ids 3,
 * 6, 9, 10, 11 and any other id do nothing. Every branch returns Unit. CheckoutActions passes ids
 * 4, 5, 7 and 8 with childNavigation and ids 3, 6, 9 and 10 with slotNavigation.
 */
package app.delivery;

import java.util.List;

import checks.ParameterChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StackChecker implements Function2 {
    public final int classId;

    public StackChecker(int i) {
        this.classId = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The casts throw ClassCastException if an argument is not a List; a null passes
                // the cast and is handed on to checkStacks.
                ParameterChecks.checkStacks("newStack", (List) obj, "oldStack", (List) obj2);
                return Unit.INSTANCE;
            case 1:
                ParameterChecks.checkStacks("newStack", (List) obj, "oldStack", (List) obj2);
                return Unit.INSTANCE;
            case 2:
                ParameterChecks.checkStacks("newStack", (List) obj, "oldStack", (List) obj2);
                return Unit.INSTANCE;
            // No check is made in this branch, so the arguments are never cast and may be of any
            // type.
            case 3:
                return Unit.INSTANCE;
            case 4:
                ParameterChecks.checkStacks("newStack", (List) obj, "oldStack", (List) obj2);
                return Unit.INSTANCE;
            case 5:
                ParameterChecks.checkStacks("newStack", (List) obj, "oldStack", (List) obj2);
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                ParameterChecks.checkStacks("newStack", (List) obj, "oldStack", (List) obj2);
                return Unit.INSTANCE;
            case 8:
                ParameterChecks.checkStacks("newStack", (List) obj, "oldStack", (List) obj2);
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
