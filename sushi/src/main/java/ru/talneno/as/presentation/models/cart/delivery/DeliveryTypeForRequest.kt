package ru.talneno.`as`.presentation.models.cart.delivery

/**
 * Delivery type as the order request sends it (delivery_type_id): each way of getting the order,
 * as soon as possible or at a chosen time.
 */
enum class DeliveryTypeForRequest(val deliveryTypeId: Int) {
    DELIVERY(1),
    PICKUP(2),
    IN_CAFE(3),
    DELIVERY_TO_TIME(4),
    PICKUP_TO_TIME(5),
    IN_CAFE_TO_TIME(6)
}
