package app.address.model

/**
 * One row of the address search results, from a found [Searchable.Address].
 */
data class AddressItem(
    val dadataResult: String,
    val addressId: String,
    val lat: Double?,
    val lon: Double?,
    val isHouse: Boolean,
)
