package map.geometry

/**
 * A point on the map in degrees, as the app hands it to the map (camera targets, cafe markers).
 */
data class GeoPoint(
    val latitude: Double,
    val longitude: Double,
)
