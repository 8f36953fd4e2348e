package city.search

import address.api.CafeRepository
import app.checkout2.CoreServiceConfig
import app.errors.ErrorHandler

/**
 * The city search's dependencies, built by ServiceDefinition(12).
 */
class BasketItems(val searchProvider: CafeRepository, val errorReporter: ErrorHandler, val reporter: CoreServiceConfig)

/** What [CitySearchComponent] takes its view model's parts from. */
typealias Dependencies = BasketItems
