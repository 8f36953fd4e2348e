/*
 * Feeds the cart's updates into the delivery store with a CartStateCollector. collect suspends for
 * as long as the cart flow runs and the calling coroutine is active.
 */
package app.delivery

import collectors.CartStateCollector
import kotlinx.coroutines.CoroutineScope

internal class DispatchToStoreAction(
    private val store: DeliveryStore
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        store.cartStore.observeCart().collect(CartStateCollector(6, store))
    }

}
