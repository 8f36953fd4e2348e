package app.mapping

import app.cart.toProduct
import app.model.menu.Product
import cart.models.ProductResponse

/** A found product as the search list shows it; its cart quantity is filled in after. */
fun ProductResponse.toPlaceInfo(): Product = toProduct(0)
