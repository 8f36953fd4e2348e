package order

/**
 * The checkout's state a delivery address component holds (LambdaDispatcher kind 1).
 */
class CheckoutState
