package routing

/**
 * One of the checkout flow's dependencies (app.delivery.CheckoutComponents).
 */
interface Navigator
