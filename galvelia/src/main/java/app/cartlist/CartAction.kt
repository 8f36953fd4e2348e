package app.cartlist

/** An action the cart list is given for one of its buttons; it gets the list's state at the tap. */
fun interface CartAction {
    fun onCheckout(state: CartListState)
}
