package app.cartlist

/** The cart list screen's store: the cart's lines and what the list's buttons do to them. */
typealias CartListStore = CartViewModel
