package ru.talneno.`as`.presentation.models.cart.delivery

/**
 * How the customer gets the order, one tab of the delivery screen each.
 *
 * The flags say which blocks of the tab's form the type shows: the customer's addresses and the
 * additional terms (contactless delivery) for a delivery, the cafe list and the accessible
 * environment of the cafe when the customer comes to it.
 */
enum class DeliveryType(
    val yourAddressVisible: Boolean,
    val cafeSelectorVisible: Boolean,
    val accessibilityEnvironmentVisible: Boolean,
    val additionalTermsVisible: Boolean
) {
    DELIVERY(yourAddressVisible = true, cafeSelectorVisible = false, accessibilityEnvironmentVisible = false, additionalTermsVisible = true),
    PICKUP(yourAddressVisible = false, cafeSelectorVisible = true, accessibilityEnvironmentVisible = true, additionalTermsVisible = false),
    IN_CAFE(yourAddressVisible = false, cafeSelectorVisible = true, accessibilityEnvironmentVisible = true, additionalTermsVisible = false)
}
