package app.productsearch

import app.cart.CartStore
import app.errors.ErrorHandler
import app.search.SettingsProvider

/** What the product search is built from (Koin gives it out; the search screen takes it). */
class HomeDeps(
    val catalogRepository: CartStore,
    val cartRepository: ErrorHandler,
    val searchRepository: SettingsProvider,
)
