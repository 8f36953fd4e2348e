package app.cartlist

/**
 * The cart list slot's dependencies, a Koin definition of ConfigLambda(28).
 */
class SlotDepsC
