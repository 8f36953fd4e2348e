/*
 * Loads promotions for a PromoListStore. It marks the state as loading, fetches the promotions on
 * the IO dispatcher, maps each one to an app Promotion, and then publishes the list with loading
 * cleared. Any failure other than cancellation is reported through the store's dispatcher and
 * leaves an empty list. Every state change goes through a compare-and-set retry loop, so a
 * concurrent change to another field is not lost.
 */
package promolist

import network.ApiException
import app.promotion.Promotion
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class LoadPromotionsCoroutine(
    private val component: PromoListStore
) {
    private val state : MutableStateFlow<PromoListState>
        get() = component.state

    suspend operator fun invoke() {
        updateState(state) {
            it.copy(isLoading = true)
        }
        try {
            val api = component.cart.api

            val promotions = withContext(Dispatchers.IO) {
                api.getPromotions()
            }.map {
                Promotion(
                    uuid = it.uuid,
                    code = it.code,
                    title = it.title,
                    description = it.description,
                    image = it.image,
                    isActive = it.isActive,
                )
            }

            updateState(state) {
                it.copy(
                    promotions = promotions,
                    isLoading = false
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine stops, instead of being reported and
            // clearing the list.
            throw e
        } catch (e: Exception) {
            // Any other exception empties the list and clears loading; an ApiException reports its
            // details, any other exception its message.
            if (e is ApiException) {
                component.dispatcher.report(e.details)
            } else {
                component.dispatcher.report(e.message)
            }
            updateState(state) { it.copy(promotions = emptyList(), isLoading = false) }
        }
    }

    private inline fun updateState(
        state: MutableStateFlow<PromoListState>,
        transform: (PromoListState) -> PromoListState
    ) {
        // Applies transform to the latest value until compareAndSet succeeds. Transform may run
        // more than once, so it must have no side effects.
        while (true) {
            val oldValue = state.value
            val newValue = transform(oldValue)
            if (state.compareAndSet(oldValue, newValue)) {
                return
            }
        }
    }
}
