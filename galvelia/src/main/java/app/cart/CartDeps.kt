package app.cart

/** The cart's dependencies as Koin gives them to the home (ConfigLambda's CartDeps definition). */
class CartDeps
