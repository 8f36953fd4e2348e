package app.address.model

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
)
