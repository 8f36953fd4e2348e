package app.delivery

/**
 * The delivery stack's configurations (Delivery, DeliveryTime, EditAddress, PaymentMethod) share the
 * interface CheckoutEvent.
 */
typealias ChildConfig = CheckoutEvent

/**
 * The delivery slot's configurations (AddressWarning, DeliveryTimeStatus) share the interface
 * CheckoutStatus.
 */
typealias ChildSlotConfig = CheckoutStatus
