package app.orderstatus2

import app.config2.RemoteConfig
import app.orders.OrderDetailsFetcher
import app.orders.SyncWorker
import app.orders.model.OrderDetails
import app.scope.LifecycleComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resultsuccess.ActionBinding
import storage.Storage

/**
 * One order of the history (ui.screens.ScreenComponent variant 3): order/history-view for
 * [orderUuid], loaded when created; the state is null until it has come, and stays so when it is
 * refused.
 */
class OrderViewModel(
    val orderUuid: String,
    val localStore: Storage,
    val orderRepository: SyncWorker,
    val onOpenCafe: ActionBinding,
    val appConfig: RemoteConfig?,
) : LifecycleComponent() {

    private val mutableState = MutableStateFlow<OrderDetails?>(null)
    val state: StateFlow<OrderDetails?> = mutableState.asStateFlow()

    init {
        // A refused request ends in the scope's handler, which drops it.
        scope.launch { mutableState.value = OrderDetailsFetcher(orderRepository, orderUuid).fetch() }
    }
}
