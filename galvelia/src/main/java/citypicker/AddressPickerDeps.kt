package citypicker

import address.api.CafeRepository
import app.errors.ErrorHandler

/**
 * The city picker's dependencies (ServiceDefinition(11)).
 */
class AddressPickerDeps(val addressRepository: CafeRepository, val dispatcherProvider: ErrorHandler)
