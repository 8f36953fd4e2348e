package app.cart

/**
 * A change to the cart queued for sending: AddProduct, ChangeProductQuantity or SetData.
 */
sealed class CartAction
