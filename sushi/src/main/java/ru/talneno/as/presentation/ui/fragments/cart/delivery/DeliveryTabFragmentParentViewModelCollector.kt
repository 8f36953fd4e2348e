/*
 * Collects shared actions from a flow and relays delivery info updates to the fragment's tab view
 * model as UpdateInfo events.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart.delivery

import kotlinx.coroutines.flow.FlowCollector

import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.SharedBaseViewModel

class DeliveryTabFragmentParentViewModelCollector<T>(fragment: DeliveryTabFragment) :
    FlowCollector<SharedBaseViewModel.SharedAction> {
    /**
     * Held so that each emission can read the fragment's current viewModel and deliveryType.
     */
    private val fragment: DeliveryTabFragment

    init {
        this.fragment = fragment
    }

    override suspend fun emit(action: SharedBaseViewModel.SharedAction) {
        // Any other SharedAction is dropped without effect.
        if (action is OrderDeliveryViewModel.OrderDeliverySharedAction.InfoUpdated) {
            // The event joins this fragment's deliveryType with the delivery info and active form
            // info from the action, so the tab view model gets all three in one event.
            fragment.viewModel.obtainEvent(
                OrderDeliveryTabViewModel.OrderDeliveryTabEvent.UpdateInfo(
                    this.fragment.deliveryType,
                    action.deliveryInfo,
                    action.activeFormInfo
                )
            )
        }
    }
}
