package app.delivery

import kotlinx.coroutines.CoroutineScope

/**
 * Each invoke calls fetchItemList again; no result is cached here.
 */
class DeliveryTimeContinuation(private val owner: DeliveryStore) {
    // Returns the loaded value, rethrowing a failed result.
    suspend operator fun invoke(context: CoroutineScope) =
        owner.service.fetchItemList().getOrThrow()
}
