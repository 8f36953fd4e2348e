/*
 * Reacts to loaded analog variants by refreshing shared data, sending the screen back to its
 * start, then re-enabling the action button and refreshing the bottom panel.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import kotlinx.coroutines.flow.FlowCollector

import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerAnalogVariant

class GetAnalogiesCollector(private val viewModel: CartScreenViewModel) : FlowCollector<Map<Long, List<RecyclerAnalogVariant>>> {

    override suspend fun emit(map: Map<Long, List<RecyclerAnalogVariant>>) {
        viewModel.updateSharedData()
        viewModel.viewEffect = CartScreenViewModel.CartScreenEffect.ReturnToStart
        viewModel.buttonIsEnable = true
        viewModel.updateBottomPanelData()
    }

}
