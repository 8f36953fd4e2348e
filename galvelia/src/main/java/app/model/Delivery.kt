/*
 * Delivery cost and progress values: the prices are floats and the progress percent is an integer.
 */
package app.model

data class Delivery(
    val deliveryTime: String,
    val deliveryPrice: Float,
    val deliveryMaxPrice: Float,
    val deliveryFreePrice: Float,
    val deliveryProgress: String,
    val progressPercent: Int,
    val enableProgress: Boolean,
)
