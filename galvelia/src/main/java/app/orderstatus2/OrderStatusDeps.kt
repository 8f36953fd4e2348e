package app.orderstatus2

/**
 * The order status screen's dependencies, a Koin definition of ConfigLambda(14).
 */
class OrderStatusDeps
