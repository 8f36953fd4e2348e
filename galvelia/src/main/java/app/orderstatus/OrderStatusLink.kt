package app.orderstatus

/**
 * An order-status deep link (app://…/order_status?uuid=…): the order it names, if any.
 */
data class OrderStatusLink(val uuid: String?)
