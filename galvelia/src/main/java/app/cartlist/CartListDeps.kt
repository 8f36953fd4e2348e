package app.cartlist

/**
 * The cart list's dependencies, a Koin definition of ConfigLambda(28).
 */
class CartListDeps
