package app.wishlist

/**
 * The wishlist's dependencies, a Koin definition of ConfigLambda(29).
 */
class WishlistDeps
