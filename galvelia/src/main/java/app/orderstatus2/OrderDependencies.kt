package app.orderstatus2

/**
 * The order details screen's dependencies, a Koin definition of ConfigLambda(14).
 */
class OrderDependencies
