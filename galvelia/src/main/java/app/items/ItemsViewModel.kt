package app.items

import app.cart.CartStore
import app.model.menu.Product
import app.scope.LifecycleComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The products the screen lists, loading while they are fetched. */
data class ItemsState(val items: List<Product>, val isLoading: Boolean)

/** Loads the items once, when made; a tapped item goes into the cart. */
class ItemsViewModel(
    private val itemsRepository: suspend () -> List<Product>,
    private val cartRepository: CartStore,
) : LifecycleComponent() {
    private val _state = MutableStateFlow(ItemsState(emptyList(), true))
    val state: StateFlow<ItemsState> = _state.asStateFlow()

    init {
        scope.launch {
            val items = itemsRepository()
            _state.update { it.copy(items = items, isLoading = false) }
        }
    }

    fun onItemClick(product: Product) {
        scope.launch { cartRepository.addLocalItem(product.copy(quantity = 1), emptyList()) }
    }
}
