package address.picker.model

import app.address.model.City
import app.order.address.Cafe
import app.order.address.ClickAction
import app.order.address.Delivery

// The saved address (address/last) and the detected city under the names the address picker
// restores them by.

/** A delivery address is known by its FIAS id, a cafe by its point; without one there is none. */
internal val ClickAction.id: String?
    get() = when (this) {
        is Delivery -> fiasId.ifEmpty { null }
        is Cafe -> pointUuid
        else -> null
    }
internal val ClickAction.cityUuid: String get() = cityUuid()
internal val ClickAction.cityName: String get() = cityName()

internal val Delivery.coordinates get() = geo()
internal val Delivery.type get() = addressType

/** The address text (the delivery location's street line) and its FIAS id (its house, as the details panel opens it). */
internal val Delivery.street get() = address
internal val Delivery.house get() = fiasId
internal val Delivery.fullAddress get() = address

/** address/last gives no intercom. */
internal val Delivery.intercom: String? get() = null

internal val Cafe.cafeId get() = pointUuid

/** The city's fourth field (its count of cafes) and its coordinates, as the city is copied. */
internal val City.regionId get() = pointCount
internal val City.latitude get() = lat
internal val City.longitude get() = lon
