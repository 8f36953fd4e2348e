package checkout

/**
 * The checkout flow's dependencies, a Koin definition of ConfigLambda(29).
 */
class CheckoutFlow
