package cart.widget

import app.cart.CartStore
import app.scope.LifecycleComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The cart widget's state: how many products the cart holds, its total and delivery terms, kept
 * up to date from the cart (ChildSlotLoader, UpdateDispatcher kind 14).
 */
class CartWidgetStore(val source: CartStore) : LifecycleComponent() {
    val mutableState = MutableStateFlow(CartWidgetUiState(0, 0f, null, false))
    val uiState: StateFlow<CartWidgetUiState> = mutableState.asStateFlow()

    init {
        scope.launch { ChildSlotLoader(this@CartWidgetStore).load(this) }
    }
}
