/*
 * A cart action that carries one CartItem as its only payload.
 */
package app.cart

import app.model.menu.CartItem

data class AddProduct(val cartItem: CartItem) : CartAction()
