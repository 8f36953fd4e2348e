package settings

import app.cart.CartStore
import app.errors.ErrorHandler

/**
 * One of the promo dependencies (ServiceDefinition(27)).
 */
class OrderDepsB(val cartStore: CartStore, val dispatcherProvider: ErrorHandler)
