/*
 * Applies an order re-prepared after an equipment change to the cart view model: it clears pending
 * product updates and the stop-list message, stores the order, refreshes the panel and shared
 * data, then requests the next screen.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import kotlinx.coroutines.flow.FlowCollector

import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

class ChangeEquipmentsOrderDataCollector(private val viewModel: CartScreenViewModel) : FlowCollector<PrepareResponse> {

    override suspend fun emit(orderData: PrepareResponse) {
        viewModel.productIdsNeededToUpdate = null
        viewModel.stopListErrorMessage = ""
        viewModel.orderData = orderData
        viewModel.buttonIsEnable = true
        // Runs after orderData and buttonIsEnable are set, so the panel reflects the new order.
        viewModel.updateBottomPanelData()
        viewModel.updateSharedData()
        viewModel.viewState = BaseViewModel.BaseState.DefaultState
        viewModel.viewEffect = CartScreenViewModel.CartScreenEffect.ToNextScreen
    }

}
