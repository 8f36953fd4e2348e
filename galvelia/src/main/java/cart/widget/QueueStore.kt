package cart.widget

import app.cart.CartStore

/**
 * A singleton over the cart (DefinitionDispatcher(9)).
 */
class QueueStore(val repository: CartStore)
