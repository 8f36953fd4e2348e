package settings

import app.cart.CartStore
import app.errors.ErrorHandler

/**
 * One of the promo dependencies (ServiceDefinition(27)).
 */
class OrderDepsB(val cartStore: CartStore, val dispatcherProvider: ErrorHandler) {
    /**
     * The promo list's metric for a link opened from a promotion ([origin] is the screen). The app's
     * analytics has no promo event in this build, so nothing is sent.
     */
    fun openPromo(promoId: String, origin: String) {}
}
