package address.cache

import app.address.model.CafePoint

/**
 * The cafes last loaded, kept between screens; cleared when the chosen cafe changes.
 */
class AddressCache {
    var cachedPoints: List<CafePoint>? = null
}
