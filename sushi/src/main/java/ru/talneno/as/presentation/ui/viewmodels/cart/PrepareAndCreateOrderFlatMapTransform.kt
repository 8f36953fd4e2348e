/*
 * Chains order creation onto a prepared order, passing the PrepareResponse and the last known
 * device coordinates to createOrderUseCase.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.talneno.`as`.data.entities.remote.response.cart.OrderCreatedResponse
import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.domain.data.params.cart.OrderPrepareParams

class PrepareAndCreateOrderFlatMapTransform(
    private val viewModel: CartScreenViewModel,
) {
    // Creates the order from the prepared data and forwards its results downstream
    suspend operator fun invoke(
        collector: FlowCollector<OrderCreatedResponse>,
        response: PrepareResponse
    ) {
        // emitAll suspends until the use case flow completes, so the outer flow ends only after
        // creation does; a null lastLocation sends both coordinates as null.
        collector.emitAll(
            viewModel.createOrderUseCase.execute(
                OrderPrepareParams(
                    orderData = response,
                    deviceLat = viewModel.lastLocation?.latitude?.toString(),
                    deviceLon = viewModel.lastLocation?.longitude?.toString()
                )
            )
        )
    }

}
