/*
 * Handles a failed re-preparation after an equipment change, then publishes OrderUpdated with the
 * current price and the stored orderData.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import kotlinx.coroutines.flow.FlowCollector

import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse

class ChangeEquipmentsOrderDataErrorHandler(private val viewModel: CartScreenViewModel) {

    suspend operator fun invoke(collector: FlowCollector<PrepareResponse>, e: Throwable) {
        viewModel.handlePrepareError(e)
        viewModel.buttonIsEnable = true
        viewModel.updateBottomPanelData()
        // orderData still holds the last successful value, since this handler never replaces it.
        viewModel.viewSharedAction = CartScreenViewModel.CartScreenSharedAction.OrderUpdated(
            viewModel.getOrderPrice(), viewModel.orderData
        )
    }

}
