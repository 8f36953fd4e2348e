/*
 * A single Function0 type performs one checkout navigation step, chosen by classId, on the
 * navigations held by a DeliveryComponent. Ids 0, 2 and 3 send EditAddress, DeliveryTime or
 * PaymentMethod through childNavigation with a StackTransformer. Ids 1, 4, 5 and 6 send
 * AddressWarning or DeliveryTimeStatus through slotNavigation. Id 7 registers a back callback, and
 * any other id applies StackTransform.popFromDelivery to childNavigation. Each navigate call also
 * receives a StackChecker with a fixed id as its second argument.
 */
package app.delivery;

import com.arkivanov.essenty.backhandler.BackCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import transformers.StackTransformer;

public final class CheckoutActions implements Function0 {
    public final int classId;
    public final DeliveryComponent viewModel;

    public CheckoutActions(DeliveryComponent deliveryComponent, int i) {
        this.classId = i;
        this.viewModel = deliveryComponent;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.viewModel.childNavigation.navigate(new StackTransformer(18, EditAddress.INSTANCE), new StackChecker(5));
                return Unit.INSTANCE;
            case 1:
                // Ids 1 and 6 both target AddressWarning. They differ only in the HolderGetter id
                // (1 vs 0), which returns the same holder either way, and in the StackChecker id
                // (6 vs 3).
                this.viewModel.slotNavigation.navigate(new HolderGetter(AddressWarning.INSTANCE, 1), new StackChecker(6));
                return Unit.INSTANCE;
            case 2:
                this.viewModel.childNavigation.navigate(new StackTransformer(19, DeliveryTime.INSTANCE), new StackChecker(7));
                return Unit.INSTANCE;
            case 3:
                this.viewModel.childNavigation.navigate(new StackTransformer(20, PaymentMethod.INSTANCE), new StackChecker(8));
                return Unit.INSTANCE;
            case 4:
                // Ids 4 and 5 likewise differ only in their ItemGetter ids (0 vs 1) and
                // StackChecker ids (9 vs 10).
                this.viewModel.slotNavigation.navigate(new ItemGetter(DeliveryTimeStatus.INSTANCE, 0), new StackChecker(9));
                return Unit.INSTANCE;
            case 5:
                this.viewModel.slotNavigation.navigate(new ItemGetter(DeliveryTimeStatus.INSTANCE, 1), new StackChecker(10));
                return Unit.INSTANCE;
            case 6:
                this.viewModel.slotNavigation.navigate(new HolderGetter(AddressWarning.INSTANCE, 0), new StackChecker(3));
                return Unit.INSTANCE;
            case 7:
                // The callback is created enabled with priority 0. On back it builds a fresh
                // CheckoutActions with id 8, which falls through to the default branch.
                this.viewModel.getBackHandler().register(new BackCallback(true, 0) { public void onBack() { new CheckoutActions(viewModel, 8).invoke(); } });
                return Unit.INSTANCE;
            default:
                this.viewModel.childNavigation.navigate((kotlin.jvm.functions.Function1) StackTransform.popFromDelivery, new StackChecker(4));
                return Unit.INSTANCE;
        }
    }
}
