package app.address.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An entry the address picker's search offers: a found address or a city ([City]).
 */
@Serializable
@SerialName("ru.galvelia.address.picker.impl.model.Searchable")
sealed class Searchable {
    /**
     * A found address (address/find): its text, FIAS id and coordinates; isHouse when it is
     * precise down to the house.
     */
    @Serializable
    @SerialName("ru.galvelia.address.picker.impl.model.Searchable.Address")
    data class Address(
        val address: String,
        val fiasId: String,
        val lat: Double?,
        val lon: Double?,
        val isHouse: Boolean,
    ) : Searchable()
}
