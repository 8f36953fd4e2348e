package promolist

import app.cart.CartStore
import app.errors.ErrorHandler
import app.promotion.Promotion
import app.scope.LifecycleComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.ApiException

/**
 * The cart's promotion list (LoadPromotionsCoroutine loads it when the store is made); accept
 * applies the tapped promotion's code to the cart and loads the list again, which then shows it
 * as the applied one.
 */
class PromoListStore(
    val cart: CartStore,
    val dispatcher: ErrorHandler,
) : LifecycleComponent() {

    val state = MutableStateFlow(PromoListState(emptyList(), isLoading = false, activatePromoLoading = false))
    val stateFlow = state.asStateFlow()

    init {
        scope.launch { LoadPromotionsCoroutine(this@PromoListStore)() }
    }

    fun accept(promo: Promotion) {
        scope.launch {
            state.update { it.copy(activatePromoLoading = true) }
            val result = cart.refreshCart(promo.code)
            state.update { it.copy(activatePromoLoading = false) }
            result.onSuccess { LoadPromotionsCoroutine(this@PromoListStore)() }
                .onFailure { if (it is ApiException) dispatcher.report(it.message) }
        }
    }
}
