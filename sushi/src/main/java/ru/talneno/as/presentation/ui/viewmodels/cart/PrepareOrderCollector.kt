/*
 * Applies a prepared order to the cart view model, returning the view state to default, storing
 * the order and requesting the next screen.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import kotlinx.coroutines.flow.FlowCollector

import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

class PrepareOrderCollector(private val viewModel: CartScreenViewModel) :
    FlowCollector<PrepareResponse> {

    override suspend fun emit(orderData: PrepareResponse) {
        viewModel.viewState = BaseViewModel.BaseState.DefaultState
        viewModel.orderData = orderData
        viewModel.viewEffect = CartScreenViewModel.CartScreenEffect.ToNextScreen
        viewModel.buttonIsEnable = true
        // Called after orderData is stored, so the panel shows the new order.
        viewModel.updateBottomPanelData()
        viewModel.updateSharedData()
    }

}
