/*
 * Holds a promo's title and description, with an optional action id that defaults to null.
 */
package cart.models

import kotlinx.serialization.Serializable

@Serializable(with = PromoInfoResponseSerializer::class)
public data class PromoInfoResponse(
    val title: String,
    val description: String,
    val actionId: String? = null,
)
