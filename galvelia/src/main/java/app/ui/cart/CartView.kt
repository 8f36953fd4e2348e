package app.ui.cart

/**
 * The cart view's dependencies, a Koin definition of ConfigLambda(29).
 */
class CartView
