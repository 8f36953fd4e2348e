package app.items

import app.cart.CartStore
import app.model.menu.Product

/** The items screen's dependencies: where its products come from and the cart a tapped one goes to. */
class ItemsDependencies(val itemsRepository: suspend () -> List<Product>, val cartRepository: CartStore)
