/*
 * Immutable snapshot of the order list and its loading flag, replaced via copy.
 */
package app.orders2

import app.order.model.OrderData

data class OrderListState(
    val orders: List<OrderData>,
    val isLoading: Boolean
)
