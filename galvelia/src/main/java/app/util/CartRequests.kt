package app.util

import app.cart.CartStore
import kotlinx.coroutines.launch

/** Loads the cart again in the cart's scope (after an order the server's cart is empty). */
fun CartStore.launchRequest() {
    scope.launch { syncCart() }
}
