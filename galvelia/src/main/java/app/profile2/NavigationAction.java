/*
 * Deferred navigation command for a ProfileComponent: invoke switches on the step fixed at
 * construction and calls owner's stack navigation, slot navigation or profile store, pairing a
 * transformer (a shared StackTrimFunction constant, a new StackTrimFunction, or a SwitchFunction
 * around a screen singleton) with a StackChecker or SingleStackChecker callback. Step 15 makes two
 * calls, and step 1 is the only indirect path: it hands profileStore a fresh action with step 14.
 * Both fields are final, so one instance can be invoked repeatedly and repeats the same call each
 * time.
 */
package app.profile2;

import address.picker.model.SwitchFunction;
import com.arkivanov.decompose.router.slot.SlotNavigation;
import com.arkivanov.decompose.router.stack.StackNavigation;

/**
 * Deferred action on owner. step selects which stack or slot transformer gets registered, and every path
 * returns O6.A_2.a.
 */
public final class NavigationAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed for the object's life; the constructor accepts any int without checking it.
     */
    public final int step;
    /**
     * invoke casts getNavigation() to StackNavigation and getSlotNavStore() to SlotNavigation, so
     * owner must return those types or the call throws ClassCastException.
     */
    public final ProfileComponent owner;

    @Override
    public final Object invoke() {
        // Both locals only hold owner; which one a case uses makes no difference.
        ProfileComponent profileComponent;
        ProfileComponent profileComponent2;

        // Steps 0, 8, 10, 13 and 20 change the slot, and step 15 changes both the slot and the stack. Step 1
        // goes through profileStore, and every other step, including default, changes
        // the stack.
        switch (this.step) {
            // Slot change with no screen argument: the shared TRIM_13 constant is the transformer
            // and StackChecker(27) is the callback.
            case 0:
                ((SlotNavigation) this.owner.getSlotNavStore()).navigate(StackTrimFunction.TRIM_13, new StackChecker(27));
                return O6.A_2.a;
            case 1:
                // The chained action keeps this same owner, so the later stack change lands on the
                // same component.
                profileComponent2 = this.owner;
                // Touches no stack itself. profileStore requests the account deletion (no new
                // request while its retry wait runs), and once it is sent step 14 registers the
                // ConfirmDeactivation transformer on the stack.
                profileComponent2.getProfileStore().maybeRefresh(new NavigationAction(profileComponent2, 14));
                return O6.A_2.a;
            // Steps 2, 3, 5, 9, 16 and 19 and the default case all pass a shared StackTrimFunction
            // constant instead of a screen, each with a distinct StackChecker kind.
            case 2:
                ((StackNavigation) this.owner.getNavigation()).navigate(StackTrimFunction.TRIM_9, new StackChecker(14));
                return O6.A_2.a;
            case 3:
                ((StackNavigation) this.owner.getNavigation()).navigate(StackTrimFunction.TRIM_10, new StackChecker(15));
                return O6.A_2.a;
            case 4:
                // Pattern shared with steps 6, 7, 11, 12, 14, 17 and 18: a screen singleton is
                // wrapped in a new SwitchFunction. The first argument of that SwitchFunction, like
                // the StackChecker kind, differs per screen, here 13 and 16 for Avtorubles.
                profileComponent = this.owner;
                Avtorubles avtorubles = Avtorubles.INSTANCE;
                ((StackNavigation) profileComponent.getNavigation()).navigate(new SwitchFunction(13, avtorubles), new StackChecker(16));
                return O6.A_2.a;
            case 5:
                ((StackNavigation) this.owner.getNavigation()).navigate(StackTrimFunction.TRIM_11, new StackChecker(19));
                return O6.A_2.a;
            case 6:
                profileComponent = this.owner;
                Notifications notifications = Notifications.INSTANCE;
                ((StackNavigation) profileComponent.getNavigation()).navigate(new SwitchFunction(16, notifications), new StackChecker(20));
                return O6.A_2.a;
            case 7:
                profileComponent = this.owner;
                OrderList orderList = OrderList.INSTANCE;
                ((StackNavigation) profileComponent.getNavigation()).navigate(new SwitchFunction(17, orderList), new StackChecker(21));
                return O6.A_2.a;
            // Like step 0, a slot change with a shared constant, here TRIM_14 with
            // StackChecker(28).
            case 8:
                ((SlotNavigation) this.owner.getSlotNavStore()).navigate(StackTrimFunction.TRIM_14, new StackChecker(28));
                return O6.A_2.a;
            case 9:
                ((StackNavigation) this.owner.getNavigation()).navigate(StackTrimFunction.TRIM_12, new StackChecker(23));
                return O6.A_2.a;
            // Steps 10, 13 and 20 send the three AccountScreen singletons to the slot; every other
            // screen singleton goes to the stack.
            case 10:
                profileComponent = this.owner;
                AddName addName = AddName.INSTANCE;
                ((SlotNavigation) profileComponent.getSlotNavStore()).navigate(new SwitchFunction(19, addName), new StackChecker(24));
                return O6.A_2.a;
            case 11:
                profileComponent = this.owner;
                CheckEmail checkEmail = CheckEmail.INSTANCE;
                ((StackNavigation) profileComponent.getNavigation()).navigate(new SwitchFunction(20, checkEmail), new StackChecker(25));
                return O6.A_2.a;
            case 12:
                profileComponent = this.owner;
                LegalDocuments legalDocuments = LegalDocuments.INSTANCE;
                ((StackNavigation) profileComponent.getNavigation()).navigate(new SwitchFunction(21, legalDocuments), new StackChecker(26));
                return O6.A_2.a;
            case 13:
                profileComponent = this.owner;
                Logout logout = Logout.INSTANCE;
                ((SlotNavigation) profileComponent.getSlotNavStore()).navigate(new SwitchFunction(9, logout), new StackChecker(8));
                return O6.A_2.a;
            // Normally reached after step 1's profileStore call, but constructing step 14 directly
            // navigates at once without the store.
            case 14:
                profileComponent = this.owner;
                ConfirmDeactivation confirmDeactivation = ConfirmDeactivation.INSTANCE;
                ((StackNavigation) profileComponent.getNavigation()).navigate(new SwitchFunction(12, confirmDeactivation), new StackChecker(13));
                return O6.A_2.a;
            case 15:
                profileComponent2 = this.owner;
                // Changes both stacks in a single step, the slot first and then the stack,
                // each with its own SingleStackChecker kind.
                ((SlotNavigation) profileComponent2.getSlotNavStore()).navigate(StackTrimFunction.TRIM_15, new SingleStackChecker(1));
                ((StackNavigation) profileComponent2.getNavigation()).navigate(new StackTrimFunction(16), new SingleStackChecker(0));
                return O6.A_2.a;
            case 16:
                ((StackNavigation) this.owner.getNavigation()).navigate(StackTrimFunction.TRIM_0, new StackChecker(0));
                return O6.A_2.a;
            case 17:
                profileComponent = this.owner;
                Settings settings = Settings.INSTANCE;
                ((StackNavigation) profileComponent.getNavigation()).navigate(new SwitchFunction(8, settings), new StackChecker(7));
                return O6.A_2.a;
            case 18:
                profileComponent = this.owner;
                Deactivation deactivation = Deactivation.INSTANCE;
                ((StackNavigation) profileComponent.getNavigation()).navigate(new SwitchFunction(10, deactivation), new StackChecker(9));
                return O6.A_2.a;
            case 19:
                ((StackNavigation) this.owner.getNavigation()).navigate(StackTrimFunction.TRIM_7, new StackChecker(10));
                return O6.A_2.a;
            case 20:
                profileComponent2 = this.owner;
                ConfirmEmail confirmEmail = ConfirmEmail.INSTANCE;
                ((SlotNavigation) profileComponent2.getSlotNavStore()).navigate(new SwitchFunction(11, confirmEmail), new StackChecker(11));
                return O6.A_2.a;
            // Catches any step outside 0 to 20, for example 21 or -1, and applies TRIM_8 with
            // StackChecker(12).
            default:
                ((StackNavigation) this.owner.getNavigation()).navigate(StackTrimFunction.TRIM_8, new StackChecker(12));
                return O6.A_2.a;
        }
    }
    public NavigationAction(ProfileComponent profileComponent, int i) {
        this.step = i;
        this.owner = profileComponent;
    }
}
