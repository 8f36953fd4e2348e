/*
 * Analytics event for a product removed from the cart, identified only by its uuid.
 */
package app.checkout2

import app.analytics.AnalyticsEvent

data class CartItemRemoveEvent(
    val productUuid: String,
) : AnalyticsEvent("Удаление товара") {
    override fun toString(): String = "CartItemRemove(productUuid=$productUuid)"
}
