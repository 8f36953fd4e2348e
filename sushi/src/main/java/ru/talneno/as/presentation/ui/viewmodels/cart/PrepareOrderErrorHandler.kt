/*
 * Handles a failed order preparation through handlePrepareError, then re-enables the button and
 * refreshes the bottom panel, leaving orderData unchanged.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import kotlinx.coroutines.flow.FlowCollector

import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse

class PrepareOrderErrorHandler(private val viewModel: CartScreenViewModel) {

    suspend operator fun invoke(collector: FlowCollector<PrepareResponse>, e: Throwable) {
        viewModel.handlePrepareError(e)
        viewModel.buttonIsEnable = true
        viewModel.updateBottomPanelData()
    }

}
