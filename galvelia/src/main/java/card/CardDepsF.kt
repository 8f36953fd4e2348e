package card

import app.cart.CartStore
import app.model.menu.CartItem
import kotlinx.coroutines.flow.Flow

/**
 * The cart as the product card watches it (one for the app): the card shows whether its product
 * is in the cart.
 */
class CardDepsF(private val cartStore: CartStore) {
    fun items(): Flow<List<CartItem>> = cartStore.observeState()
}
