package ru.talneno.`as`.presentation.models.cart.delivery

/**
 * How the customer gets the order, one tab of the delivery screen each, with the blocks of the
 * delivery form that the tab shows: the customer's addresses for delivery, the cafe choice for
 * pickup and in-cafe orders, help for people with special needs where the customer comes to the
 * cafe, and the additional (contactless) terms of a delivery.
 */
enum class DeliveryType(
    val yourAddressVisible: Boolean,
    val cafeSelectorVisible: Boolean,
    val accessibilityEnvironmentVisible: Boolean,
    val additionalTermsVisible: Boolean
) {
    DELIVERY(true, false, false, true),
    PICKUP(false, true, true, false),
    IN_CAFE(false, true, true, false)
}
