package app.address.model

import map.geometry.GeoPoint

/**
 * A cafe of the city (point/list): where it is, its hours and whether it takes orders now.
 */
data class CafePoint(
    val id: Int?,
    val uuid: String,
    val name: String,
    val address: String?,
    val latitude: Double,
    val longitude: Double,
    val distance: Int?,
    val workHours: String?,
    val comment: String?,
    val preparationTime: Int?,
    val isOpen: Boolean?,
    val status: String,
) {
    /** Where the cafe stands, as the map takes it (the camera moves there when the cafe is tapped). */
    val location: GeoPoint get() = GeoPoint(latitude, longitude)

    /** A point of the city's list is one cafe (its card opens, not a list), even alone in a map cluster. */
    val isSinglePoint: Boolean get() = true
}
