/*
 * Analytics event for a paid order, carrying the order id and an optional payment method.
 */
package app.checkout2

import app.analytics.AnalyticsEvent

data class OrderPaidEvent(
    val orderId: String,
    val paymentMethod: String?,
) : AnalyticsEvent("Заказ оплачен") {
    override fun toString(): String = "OrderPaid(orderId=$orderId, paymentMethod=$paymentMethod)"
}
