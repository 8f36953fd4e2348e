package geo

import map.geometry.GeoPoint

/**
 * A bounding box on the map: its south-west and north-east corners.
 */
data class GeoPair(
    val SouthWest: GeoPoint,
    val NorthEast: GeoPoint,
)
