/*
 * Immutable delivery summary with time and progress as text, and price and free-delivery progress
 * as Float.
 */
package app.delivery

data class DeliveryInfo(
    val deliveryTime: String,
    val deliveryPrice: Float,
    val deliveryProgress: String,
    val freeDeliveryProgress: Float,
    val enableProgress: Boolean
)
