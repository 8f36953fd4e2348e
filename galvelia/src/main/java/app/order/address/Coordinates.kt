package app.order.address

/**
 * A point on the map: latitude and longitude.
 */
data class Coordinates(
    val lat: Double,
    val lon: Double,
) {
    /** The same values under the names the address picker reads. */
    val latitude get() = lat
    val longitude get() = lon
}
