/*
 * Delivery timing, prices and progress values; CartWidgetUiState may hold null instead.
 */
package cart.widget

data class Delivery(
    val deliveryTime: String,
    val deliveryMaxPrice: Float,
    val deliveryFreePrice: Float,
    val deliveryPrice: Float,
    val deliveryProgress: String,
    val progressPercent: Int,
    val enableProgress: Boolean
)
