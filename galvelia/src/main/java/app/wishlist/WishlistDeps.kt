package app.wishlist

/**
 * The wishlist's dependencies, a Koin definition of ConfigLambda(28).
 */
class WishlistDeps
