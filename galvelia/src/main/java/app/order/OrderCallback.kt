package app.order

/** The order details screen's support button. */
typealias OrderCallback = () -> Unit
