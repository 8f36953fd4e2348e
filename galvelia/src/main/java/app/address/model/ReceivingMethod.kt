package app.address.model

/** How the order is received: delivered to an address, or taken at a cafe. */
enum class ReceivingMethod {
    DELIVERY,
    CAFE,
}
