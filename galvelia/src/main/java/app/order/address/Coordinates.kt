package app.order.address

/**
 * A point on the map: latitude and longitude.
 */
data class Coordinates(
    val lat: Double,
    val lon: Double,
)
