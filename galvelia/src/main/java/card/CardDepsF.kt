package card

import app.cart.CartStore
import app.model.menu.CartItem
import app.nutrition.ModifierRequestResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the product card's screens share (one for the app): the cart as the card watches it (the
 * card shows whether its product is in the cart) and the two halves of the half-and-half pizza
 * being built (left, right).
 */
class CardDepsF(private val cartStore: CartStore) {
    val state = MutableStateFlow<List<ModifierRequestResponse>>(emptyList())

    /** The same halves, under the name the pizza constructor reads. */
    val pizzas: MutableStateFlow<List<ModifierRequestResponse>> get() = state

    fun items(): Flow<List<CartItem>> = cartStore.observeState()
}
