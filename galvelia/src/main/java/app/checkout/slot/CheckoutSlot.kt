package app.checkout.slot

/**
 * What the checkout slot's dependencies are also bound as in Koin (ConfigLambda(29)).
 */
interface CheckoutSlot
