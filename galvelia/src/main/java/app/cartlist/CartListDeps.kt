package app.cartlist

/**
 * The cart list's dependencies, a Koin definition of ConfigLambda(29).
 */
class CartListDeps
