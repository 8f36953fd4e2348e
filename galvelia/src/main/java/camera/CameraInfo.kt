package camera

import map.geometry.GeoPoint

/**
 * Where the map camera of a cafe list looks.
 */
data class CameraInfo(
    val target: GeoPoint,
    val zoom: Float,
    val azimuth: Float,
    val tilt: Float,
)
