package checkout

/**
 * The checkout flow's dependencies, a Koin definition of ConfigLambda(28).
 */
class CheckoutFlow
