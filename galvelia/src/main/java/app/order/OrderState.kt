package app.order

import app.order.delivery.DeliveryContext

/**
 * What the order creation's steps are built with: the order request (the first step) and what
 * the result screens take.
 */
class OrderState(
    val createOrderRepository: repository.OrderRepository,
    val resultRepository: app.order.repository.OrderRepository,
    val deliveryContext: DeliveryContext,
)
