package app.order.address

/** The last address when the order was delivered there (the address picker restores it). */
typealias DeliveryAddress = Delivery
