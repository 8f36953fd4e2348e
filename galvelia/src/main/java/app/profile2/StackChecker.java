/*
 * Decides, per kind, whether a stack-change callback passes the new and old stacks to R0.o_2.q;
 * NavigationAction picks the kind when it registers a navigation, and invoke runs later with the
 * two stacks as its arguments.
 */
package app.profile2;

import java.util.List;

/**
 * Callback over two stacks, with kind choosing the branch. Every branch returns O6.A_2.a, so
 * callers get no result that depends on kind.
 */
public final class StackChecker implements kotlin.jvm.functions.Function2 {
    /**
     * Set once in the constructor and never changed, so one instance always takes the same branch;
     * no value is rejected.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 8, 11, 24 and 27, and any unlisted value such as 28, return without calling
        // R0.o_2.q. Every other kind makes the identical call. NavigationAction creates kinds 8,
        // 27 and 28, so those registrations skip the call.
        switch (this.kind) {
            case 0:
                // obj is the new stack and obj2 the old one. An argument that is not a List throws
                // ClassCastException here, while null passes the cast.
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 1:
                // Kinds 1 to 7 repeat the kind 0 call unchanged, casts included, so any of them
                // gives the same effect.
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 2:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 3:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 4:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 5:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 6:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 7:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            // Across NavigationAction, every slot navigation that passes a StackChecker uses a
            // skipping kind (step 0 uses 27, step 8 uses 28, step 10 uses 24, step 13 uses 8, step
            // 20 uses 11), while every stack navigation uses a kind that makes the call.
            case 8:
                return O6.A_2.a;
            case 9:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 10:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            // Kind 11 is the one step 20 passes when it puts ConfirmEmail into the slot.
            case 11:
                return O6.A_2.a;
            case 12:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 13:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 14:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 15:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 16:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 17:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 18:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 19:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 20:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 21:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 22:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 23:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            // Kind 24 comes from step 10, which puts AddName into the slot.
            case 24:
                return O6.A_2.a;
            case 25:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 26:
                R0.o_2.q("newStack", (List) obj, "oldStack", (List) obj2);
                return O6.A_2.a;
            case 27:
                return O6.A_2.a;
            // Negative kinds and kinds above 27 land here, and since nothing is cast, arguments of
            // any type pass without an exception.
            default:
                return O6.A_2.a;
        }
    }
    /**
     * Accepts any int; an unlisted kind only reaches the default branch, which does nothing.
     */
    public StackChecker(int i) {
        this.kind = i;
    }
}
