/*
 * Carries delivery cost figures and progress data; DeliveryResponseSerializer maps the fields to
 * snake_case keys, requires all seven, and lets only deliveryTime be null.
 */
package cart.models

import kotlinx.serialization.Serializable

@Serializable(with = DeliveryResponseSerializer::class)
data class DeliveryResponse(
    val deliveryTime: String?,
    val deliveryPrice: Float,
    val deliveryMaxPrice: Float,
    val deliveryFreePrice: Float,
    val deliveryProgress: String,
    val progressPercent: Int,
    val enableProgress: Boolean
) {
    companion object {

    }
}
