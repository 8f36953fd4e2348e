package app.productsearch

import app.cart.CartStore
import app.errors.ErrorHandler
import app.settings.SettingsProvider

/**
 * The home screen's dependencies (DefinitionDispatcher(5)).
 */
class HomeDeps(val cartStore: CartStore, val dispatcherProvider: ErrorHandler, val settingsProvider: SettingsProvider)
