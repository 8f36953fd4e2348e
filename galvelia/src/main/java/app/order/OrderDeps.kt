package app.order

/** The order's dependencies as the home and the promo list take them. */
class OrderDeps
