package app.articles

import app.compose.TokenStorage
import app.cart.CartStore
import app.checkout2.CoreServiceConfig
import app.errors.ErrorHandler
import app.notifications.api.SettingsHolder
import app.product.ProductDeps
import app.profile.requests.LocalDataSource

/**
 * The checkout interactor; Koin gives it out as ImageDecoder (ServiceFactories(0), known there as CheckoutInteractor).
 * ProfileComponent builds its MainViewModel from these, under the names it reads them by.
 */
class ImageDecoder(val commonDeps: TokenStorage, val localDataSource: LocalDataSource, val settingsHolder: SettingsHolder, val cartStore: CartStore, val resourceProvider: ProductDeps, val dispatcherProvider: ErrorHandler, val reporter: CoreServiceConfig)
