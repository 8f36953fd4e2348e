package app.delivery

import kotlinx.coroutines.CoroutineScope

/**
 * Each invoke calls fetchSummary again; no result is cached here.
 */
class DeliveryPeriodContinuation(private val owner: DeliveryStore) {
    // Returns the loaded value, rethrowing a failed result.
    suspend operator fun invoke(context: CoroutineScope) =
        owner.service.fetchSummary().getOrThrow()
}
