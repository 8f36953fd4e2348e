/*
 * Holds one address record as decoded from a response. The type and city are always present, while
 * the point, address text, door details, comment and coordinates may be null. Each property reads
 * and writes the key named in its @SerialName. Equals is written out field by field instead of
 * being left to the data class.
 */
package address.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LastAddressResponseBody(
    @SerialName("type") val type: String,
    @SerialName("city_uuid") val cityUuid: String,
    @SerialName("city_name") val cityName: String,
    @SerialName("point_uuid") val pointUuid: String?,
    @SerialName("point_name") val pointName: String?,
    @SerialName("address_type") val addressType: String?,
    @SerialName("fias_id") val fiasId: String?,
    @SerialName("address") val address: String?,
    @SerialName("entrance") val entrance: String?,
    @SerialName("floor") val floor: String?,
    @SerialName("apartment") val apartment: String?,
    @SerialName("comment") val comment: String?,
    @SerialName("lat") val lat: Double?,
    @SerialName("lon") val lon: Double?
) {
    /**
     * Checks the properties in declaration order and returns false at the first one that differs.
     * The string fields compare with ==, so two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other also fails this check.
        if (other !is LastAddressResponseBody) return false

        if (type != other.type) return false
        if (cityUuid != other.cityUuid) return false
        if (cityName != other.cityName) return false
        if (pointUuid != other.pointUuid) return false
        if (pointName != other.pointName) return false
        if (addressType != other.addressType) return false
        if (fiasId != other.fiasId) return false
        if (address != other.address) return false
        if (entrance != other.entrance) return false
        if (floor != other.floor) return false
        if (apartment != other.apartment) return false
        if (comment != other.comment) return false
        // boxed equality, as the generated equals compares these values
        if ((lat as Any?) != other.lat) return false
        if ((lon as Any?) != other.lon) return false

        return true
    }
}
