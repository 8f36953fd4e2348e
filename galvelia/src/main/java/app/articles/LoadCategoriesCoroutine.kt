/*
 * Loads the last orders from the api and maps each to an OrderItem keyed by its uuid into the
 * state's orders list. On failure, ApiException errors are shown and orders is emptied so stale
 * entries don't remain.
 */
package app.articles

import app.config.OrderItem
import network.ApiException
import kotlinx.coroutines.flow.update

suspend fun MainViewModel.loadCategories() {
    try {
        val orders = api.loadLastOrders()
        stateFlow.update { s ->
            s.copy(
                orders = orders.map {
                    OrderItem(
                        id = it.uuid,
                        title = it.title,
                        status = it.status,
                        createdAt = it.createdAt,
                        total = it.total,
                        image = it.image,
                    )
                },
            )
        }
    } catch (e: Exception) {
        if (e is ApiException) {
            errorSink.show(e.error)
        }
        stateFlow.update { s -> s.copy(orders = emptyList()) }
    }
}
