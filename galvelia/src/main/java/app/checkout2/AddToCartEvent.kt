/*
 * Analytics event for a product added to the cart, carrying its uuid, quantity and modifiers under
 * a fixed event name.
 */
package app.checkout2

import app.analytics.AnalyticsEvent

data class AddToCartEvent(
    val productUuid: String,
    val quantity: Int,
    val modifiers: ArrayList<*>,
) : AnalyticsEvent("Добавление товара в корзину") {
    override fun toString(): String =
        "AddToCart(productUuid=$productUuid, quantity=$quantity, modifiers=$modifiers)"
}
