package ru.talneno.`as`.presentation.models.cart.delivery

/**
 * How the customer gets the order, one tab of the delivery screen each.
 */
enum class DeliveryType {
    DELIVERY,
    PICKUP,
    IN_CAFE
}
