package app.address.model

/**
 * How an order is taken at a cafe: picked up, or eaten in the hall (hold). [type] is the value
 * address/set-point takes.
 */
enum class ItemEvent(val type: String) {
    PICKUP("pickup"),
    HOLD("hold"),
}
