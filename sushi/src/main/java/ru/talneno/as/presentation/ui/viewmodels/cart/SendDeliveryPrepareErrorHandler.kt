/*
 * Handles a failed delivery preparation by resetting the view state, delegating the error, then
 * re-enabling the button and refreshing the panel.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import kotlinx.coroutines.flow.FlowCollector

import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

class SendDeliveryPrepareErrorHandler(private val viewModel: CartScreenViewModel) {

    suspend operator fun invoke(collector: FlowCollector<PrepareResponse>, e: Throwable) {
        // Reset first, so any view state handlePrepareError assigns stays in place.
        viewModel.viewState = BaseViewModel.BaseState.DefaultState
        viewModel.handlePrepareError(e)
        viewModel.buttonIsEnable = true
        viewModel.updateBottomPanelData()
    }

}
