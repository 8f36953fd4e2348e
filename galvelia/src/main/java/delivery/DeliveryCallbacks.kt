package delivery

/** A delivery screen's callback: what runs when its address is saved, or when it is left. */
typealias DeliveryCallbacks = () -> Unit
