package app.cart2

//
//region Delivery
//

data class CartViewDelivery(
    val deliveryTime: String,
    val deliveryPrice: Float,
    val deliveryMaxPrice: Float,
    val deliveryFreePrice: Float,
    val deliveryProgress: String,
    val progressPercent: Int,
    val enableProgress: Boolean
)
