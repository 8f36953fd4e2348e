/*
 * Request body carrying one promo code string.
 */
package cart.models

import kotlinx.serialization.Serializable

@Serializable(with = PromoCodeRequestSerializer::class)
data class PromoCodeRequest(
    val promoCode: String
)
