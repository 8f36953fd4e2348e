/*
 * Analytics event for a newly created order, holding its id, a message and an optional payment
 * method.
 */
package app.checkout2

import app.analytics.AnalyticsEvent

data class OrderCreatedEvent(
    val orderId: String,
    val message: String,
    val paymentMethod: String?,
) : AnalyticsEvent("Заказ создан") {
    override fun toString(): String =
        "OrderCreated(orderId=$orderId, message=$message, paymentMethod=$paymentMethod)"
}
