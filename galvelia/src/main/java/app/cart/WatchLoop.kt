/*
 * Enqueues one cart action on the controller's queue for PageSyncJob to process.
 */
package app.cart

import kotlinx.coroutines.CoroutineScope

class WatchLoop(
    private val cache: CartController,
    private val request: CartAction
) {
    suspend fun invoke(scope: CoroutineScope) {
        cache.actions.send(request)
    }
}
