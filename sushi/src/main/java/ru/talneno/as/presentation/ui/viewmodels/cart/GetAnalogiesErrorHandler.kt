/*
 * Sends analog-loading failures to the view model's default exception handling, without
 * re-enabling the button or refreshing the bottom panel.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import kotlinx.coroutines.flow.FlowCollector

import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerAnalogVariant

class GetAnalogiesErrorHandler(private val viewModel: CartScreenViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<Map<Long, List<RecyclerAnalogVariant>>>, e: Throwable
    ) {
        viewModel.defaultHandleException(e)
    }

}
