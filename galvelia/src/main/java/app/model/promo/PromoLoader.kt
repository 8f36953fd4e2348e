/*
 * Runs as a coroutine body that loads promotions into the view model's PromoListState, with
 * isLoading set around the request. Every state change goes through a compare-and-set retry loop,
 * so updates made concurrently by other writers are kept.
 */
package app.model.promo

import app.promotion.Promotion
import kotlinx.coroutines.CoroutineScope
import network.ApiException

/** Loads the promotions once (promo/actions); a refusal is reported and the list stays empty. */
internal class PromoLoader(
    private val viewModel: PromoViewModel,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setState { it.copy(isLoading = true) }
        try {
            val promotions = viewModel.service.loadPromotions().map { Promotion(it.uuid, it.code, it.title, it.description, it.image, it.isActive) }
            setState { it.copy(promotions = promotions) }
        } catch (e: ApiException) {
            // Only ApiException is caught here; any other exception propagates and skips the
            // isLoading reset below.
            viewModel.mapper.handle(e.message)
        }
        setState { it.copy(isLoading = false) }
    }

    private fun setState(change: (PromoListState) -> PromoListState) {
        val flow = viewModel.state
        while (true) {
            val current = flow.value
            // If another writer changed the value after it was read, compareAndSet fails and
            // change runs again on the newer value.
            if (flow.compareAndSet(current, change(current as PromoListState))) break
        }
    }
}
