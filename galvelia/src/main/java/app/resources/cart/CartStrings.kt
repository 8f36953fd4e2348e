package app.resources.cart

import app.cartlist.cartString

/** The cart checkout's strings the cart list's closing button reads, each built on first use. */
object CartStrings {
    val cart_input_hint = lazy { cartString("cart_input_hint", 6622, 43) }
    val cart_input_prefilled = lazy { cartString("cart_input_prefilled", 6666, 56) }
}
