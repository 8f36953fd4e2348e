package app.productscreen.callbacks

/** What the product card asks of the screen that opened it. */
interface ProductActionHandler {
    /** The card is done (its product went to the cart): close it. */
    fun onDismiss()
}
