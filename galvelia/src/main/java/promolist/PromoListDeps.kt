package promolist

import app.cart.CartStore
import app.errors.ErrorHandler

/** What the promo list's store works with: the cart and where its errors go. */
class PromoListDeps(
    val cart: CartStore,
    val dispatcher: ErrorHandler,
)
