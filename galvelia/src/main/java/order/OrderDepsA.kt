package order

/**
 * What the promo list takes for its metrics (Koin gives a ServiceBinding: the cart store and the
 * error handler).
 */
interface OrderDepsA

/**
 * The promo list's "apply" metric, sent when another promo code is applied. The app's analytics
 * has no promo event in this build, so nothing is sent.
 */
fun OrderDepsA.beginActivity() {}
