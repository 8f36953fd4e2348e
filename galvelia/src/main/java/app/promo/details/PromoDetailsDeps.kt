package app.promo.details

import app.cart.CartStore
import app.errors.ErrorHandler
import app.promotion.Promotion

/** What one promotion's details work with: the cart it is applied to, the promotion, where errors go. */
interface PromoDetailsDeps {
    val cart: CartStore
    val promo: Promotion
    val dispatcher: ErrorHandler
}
