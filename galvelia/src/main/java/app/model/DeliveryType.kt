package app.model

/**
 * How the order is received: brought to an address, or picked up at a cafe.
 */
enum class DeliveryType {
    DELIVERY,
    PICKUP,
}
