/*
 * Turns a created-order response into the cart's next navigation effect.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import kotlinx.coroutines.flow.FlowCollector

import ru.talneno.`as`.data.entities.remote.response.cart.OrderCreatedResponse

class PrepareAndCreateOrderCollector(private val viewModel: CartScreenViewModel) :
    FlowCollector<OrderCreatedResponse> {

    override suspend fun emit(response: OrderCreatedResponse) {
        // A null or empty paymentUrl means no online payment step, so order details open;
        // otherwise online payment opens with that URL.
        viewModel.viewEffect = if (
            response.paymentUrl.isNullOrEmpty()
        ) {
            // A missing id becomes an empty string.
            CartScreenViewModel.CartScreenEffect.ToOrderDetail(response.id ?: "")
        } else {
            CartScreenViewModel.CartScreenEffect.ToOnlinePayment(
                response.id ?: "", response.paymentUrl,
            )
        }
    }

}
