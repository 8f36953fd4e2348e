package app.deliveryterm

import app.cart.CartStore
import app.delivery2.DeliveryTermLoader
import app.delivery2.DeliveryTermState
import app.scope.LifecycleComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The delivery terms (the cart widget's DeliveryTerms slot): the cart's delivery figures and
 * address, kept up to date from the cart (DeliveryTermLoader, UpdateDispatcher kind 15).
 */
class DeliveryTermViewModel(val callbacks: CartStore) : LifecycleComponent() {
    val mutableState = MutableStateFlow(DeliveryTermState(null, null))
    val state: StateFlow<DeliveryTermState> = mutableState.asStateFlow()

    init {
        scope.launch { DeliveryTermLoader(this@DeliveryTermViewModel).load() }
    }
}
