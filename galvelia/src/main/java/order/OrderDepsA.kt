package order

/**
 * What the promo list takes for its metrics (Koin gives a ServiceBinding: the cart store and the
 * error handler).
 */
interface OrderDepsA
