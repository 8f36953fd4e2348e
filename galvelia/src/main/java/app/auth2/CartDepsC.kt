package app.auth2

/**
 * Cart dependencies CartModule declares.
 */
class CartDepsC
