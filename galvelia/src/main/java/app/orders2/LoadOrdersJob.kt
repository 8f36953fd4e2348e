/*
 * Loads the order history into a shared MutableStateFlow of OrderListState. The loading flag is
 * raised, the fetch runs on the IO dispatcher, and each order is mapped to OrderData. The flag is
 * lowered whether the fetch succeeds or throws. An ApiException sends its message to the error
 * handler, and any other Exception only clears the flag.
 */
package app.orders2

import network.ApiException
import app.errors.ErrorHandler
import app.order.model.OrderData
import app.orders.OrderHistoryFetcher
import app.orders.SyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun loadOrders(
    syncWorker: SyncWorker,
    store: MutableStateFlow<OrderListState>,
    dispatcherProvider: ErrorHandler
) {
    // Set before the try, so both exit paths below can lower it again.
    store.update { s -> s.copy(isLoading = true) }
    try {
        // Only the fetch runs on the IO dispatcher; mapping runs in the caller's context, and
        // receiptUrl is always empty.
        val result = withContext(Dispatchers.IO) { OrderHistoryFetcher(syncWorker).fetch() }
            .map { order ->
                OrderData(
                    uuid = order.uuid,
                    title = order.title,
                    status = order.status,
                    createdAt = order.createdAt,
                    total = order.total,
                    receiptUrl = "",
                    icon = order.icon
                )
            }
        // Two separate updates, so a collector may briefly see the new list while isLoading is
        // still true.
        store.update { s -> s.copy(orders = result) }
        store.update { s -> s.copy(isLoading = false) }
    } catch (error: Exception) {
        // On failure the previous orders list is kept.
        store.update { s -> s.copy(isLoading = false) }
        if (error is ApiException) {
            dispatcherProvider.showError(error.errorMessage)
        }
    }
}
