/*
 * Redeems the promo code through the cart store and clears loading either way. Success dismisses,
 * and only ApiException failures reach the error handler.
 */
package app.promo

import network.ApiException
import kotlinx.coroutines.flow.update

internal suspend fun PromoComponent.redeemPromo() {
    loading.update { true }
    val result = redeemService.refreshCart(promo.code)
    result.onSuccess {
        loading.update { false }
        onDismiss()
    }.onFailure {
        if (it is ApiException)
            errors.handle(it.message)
        loading.update { false }
    }
}
