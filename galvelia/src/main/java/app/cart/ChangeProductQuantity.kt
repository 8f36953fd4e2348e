/*
 * A cart action naming one cart item by uuid and its new quantity.
 */
package app.cart

data class ChangeProductQuantity(
    val cartItemUuid: String,
    val quantity: Int
) : CartAction()
