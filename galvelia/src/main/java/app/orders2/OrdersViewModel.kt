package app.orders2

import app.errors.ErrorHandler
import app.orders.SyncWorker
import app.scope.LifecycleComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The order list: loads the order history when created (loadOrders); a tapped order's details are
 * loaded by LoadOrderDetailJob.
 */
class OrdersViewModel(
    val syncWorker: SyncWorker,
    val dispatcherProvider: ErrorHandler,
) : LifecycleComponent() {

    val state = MutableStateFlow(OrderListState(emptyList(), false))

    init {
        scope.launch { loadOrders(syncWorker, state, dispatcherProvider) }
    }
}
