package app.productsearch

import app.cart.CartStore
import app.errors.ErrorHandler
import app.settings.SettingsProvider

/**
 * The product search's dependencies (DefinitionDispatcher(5)); the search screen (ScreenComponent kind 7) builds
 * ProductSearchViewModel from them.
 */
class HomeDeps(val cartStore: CartStore, val dispatcherProvider: ErrorHandler, val settingsProvider: SettingsProvider)
