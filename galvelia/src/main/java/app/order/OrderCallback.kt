package app.order

import app.order.model.OrderData

/** Repeats an order: called with the order the details screen shows. */
typealias OrderCallback = (OrderData) -> Unit
