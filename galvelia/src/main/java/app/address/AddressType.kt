package app.address

/** Where an order goes: delivered to an address, picked up at a cafe, or served in the hall. */
enum class AddressType {
    Delivery,
    Hold,
    Pickup,
}
