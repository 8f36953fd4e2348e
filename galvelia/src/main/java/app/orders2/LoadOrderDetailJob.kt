package app.orders2

import network.ApiException
import app.errors.ErrorHandler
import app.orders.OrderDetailsFetcher
import app.orders.SyncWorker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadOrderDetail(
    syncWorker: SyncWorker,
    dispatcherProvider: ErrorHandler,
    orderId: String
) {
    try {
        // The fetch runs on the IO dispatcher; an ApiException shows its message, any other
        // error its own, and cancellation is rethrown.
        withContext(Dispatchers.IO) { OrderDetailsFetcher(syncWorker, orderId).fetch() }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        if (error is ApiException) {
            dispatcherProvider.showError(error.errorMessage)
        } else {
            dispatcherProvider.showError(error)
        }
    }
}

/** The suspend block that loads one order's details in the order list's scope. */
class LoadOrderDetailJob(
    private val viewModel: OrdersViewModel,
    private val orderId: String,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadOrderDetail(viewModel.syncWorker, viewModel.dispatcherProvider, orderId)
    }
}
