/*
 * Handles each prepare response for the cart screen by writing it into CartScreenViewModel's state
 * and signalling navigation to the next screen.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import kotlinx.coroutines.flow.FlowCollector
import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

class DeliveryPrepareCollector(private val viewModel: CartScreenViewModel) :
    FlowCollector<PrepareResponse> {
    override suspend fun emit(value: PrepareResponse) {
        viewModel.viewState = BaseViewModel.BaseState.DefaultState
        viewModel.orderData = value
        viewModel.setViewEffect(CartScreenViewModel.CartScreenEffect.ToNextScreen)
        viewModel.buttonIsEnable = true
        // The panel and shared-data refreshes run only after orderData and buttonIsEnable already
        // hold their new values.
        viewModel.updateBottomPanelData()
        viewModel.updateSharedData()
    }
}
