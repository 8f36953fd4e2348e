package app.model

/**
 * The cart's user (name, phone, email) stands in app.cart2 as CartViewUser.
 */
typealias User = app.cart2.CartViewUser
