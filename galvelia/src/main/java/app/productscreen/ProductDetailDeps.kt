package app.productscreen

import app.cart.CartStore
import app.checkout2.CoreServiceConfig
import app.errors.ErrorHandler
import card.CardDepsF
import app.catalog.ProductSource

/** What the product card's view model is built from. */
class ProductDetailDeps(
    val repository: ProductSource,
    val cartRepository: CartStore,
    val errorLog: ErrorHandler,
    val cartStore: CardDepsF,
    val analytics: CoreServiceConfig,
)
