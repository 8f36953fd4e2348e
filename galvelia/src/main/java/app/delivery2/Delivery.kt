/*
 * Carries delivery time, price thresholds and progress text as plain values.
 */
package app.delivery2

data class Delivery(
    val deliveryTime: String,
    val deliveryMaxPrice: Float,
    val deliveryFreePrice: Float,
    val deliveryPrice: Float,
    val deliveryProgress: String
)
