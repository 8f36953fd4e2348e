/*
 * Groups a cart's delivery time, price and progress values in one immutable value.
 */
package app.cartlist

data class DeliveryStatus(
    val enableProgress: Boolean,
    val deliveryTime: String,
    val deliveryPrice: Float,
    val deliveryProgress: String,
    val freeDeliveryProgress: Float
)
