package productsync

import address.api.CafeRepository
import address.cache.AddressCache
import app.errors.ErrorHandler

/**
 * Built by ServiceDefinition(10).
 */
class ProductSync(val addressRepository: CafeRepository, val addressCache: AddressCache, val dispatcherProvider: ErrorHandler) {
    /** The parts the address picker builds its delivery store from, under its names. */
    val cityRepository get() = addressRepository
    val errorReporter get() = dispatcherProvider
}
