package city.search

import address.api.CafeRepository
import app.checkout2.CoreServiceConfig
import app.errors.ErrorHandler

/**
 * Built by ServiceDefinition(12).
 */
class BasketItems(val addressRepository: CafeRepository, val dispatcherProvider: ErrorHandler, val coreServiceConfig: CoreServiceConfig)
