package app.delivery2

import app.cart.CartStore
import app.components.ScreenComponent
import app.root.factory.UpdateDispatcher

class DeliveryTermLoader(private val holder: ScreenComponent) {
    suspend fun load() {
        val cartStore: CartStore = holder.callbacks
        // Suspends for as long as the cart state flow keeps emitting.
        cartStore.observeState().collect(
            UpdateDispatcher(15, holder)
        )
    }
}
