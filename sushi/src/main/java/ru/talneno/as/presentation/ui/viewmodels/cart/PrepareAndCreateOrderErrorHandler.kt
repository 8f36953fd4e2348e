/*
 * Handles a failure in the prepare-and-create flow through handlePrepareError, then re-enables the
 * action button and refreshes the bottom panel.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import kotlinx.coroutines.flow.FlowCollector

import ru.talneno.`as`.data.entities.remote.response.cart.OrderCreatedResponse

class PrepareAndCreateOrderErrorHandler(private val viewModel: CartScreenViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<OrderCreatedResponse>, e: Throwable
    ) {
        viewModel.handlePrepareError(e)
        viewModel.buttonIsEnable = true
        viewModel.updateBottomPanelData()
    }

}
