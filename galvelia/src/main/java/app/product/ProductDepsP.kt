package app.product

/**
 * What the order status child's dependencies are also bound as in Koin (ConfigLambda(14)).
 */
interface ProductDepsP
