package app.cartlist

/**
 * The cart list slot's dependencies, a Koin definition of ConfigLambda(29).
 */
class SlotDepsC
