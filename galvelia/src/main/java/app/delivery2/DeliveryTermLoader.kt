/*
 * Collects the cart flow from the view model's callbacks into an UpdateDispatcher, so load
 * suspends for as long as that collection runs.
 */
package app.delivery2

import app.cart.CartStore
import app.deliveryterm.DeliveryTermViewModel
import app.root.factory.UpdateDispatcher

class DeliveryTermLoader(private val holder: DeliveryTermViewModel) {
    suspend fun load() {
        val cartStore: CartStore = holder.callbacks
        cartStore.observeCart().collect(
            UpdateDispatcher(15, holder)
        )
    }
}
