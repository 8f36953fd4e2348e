package app.cart2

/**
 * Cart totals as the cart response's "cart" block carries them (CartInfoResponse): item count,
 * total cost, discount and the total before discount.
 */
data class CartInfo(
    val count: Int,
    val total: Float,
    val discount: Float,
    val oldTotal: Float?,
)
