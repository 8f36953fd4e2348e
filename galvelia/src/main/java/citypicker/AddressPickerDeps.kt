package citypicker

import address.api.CafeRepository
import app.errors.ErrorHandler

/**
 * The address search's dependencies (ServiceDefinition(11)): the address repository it searches
 * with and where its errors go.
 */
class AddressPickerDeps(val searchService: CafeRepository, val dispatchers: ErrorHandler)
