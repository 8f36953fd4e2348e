package app.order.address

/** The last address when it is a cafe the order is picked up at (the start reads its pointUuid). */
typealias CafeAddress = Cafe
