package app.cart2

//
//region Address
//

data class CartViewAddress(
    val type: String,

    val cityUuid: String,
    val cityName: String,
    val pointUuid: String?,
    val pointName: String,
    val addressType: String?,
    val fiasId: String?,
    val address: String,
    val entrance: String?,
    val floor: String?,
    val apartment: String?,
    val comment: String?,
    val lat: Double?,
    val lon: Double?
)
