/*
 * Holds one address record with its coordinates, read and written only through
 * AddressRemoteSerializer.
 */
package address.picker.model2

import kotlinx.serialization.Serializable

@Serializable(with = AddressRemoteSerializer::class)
data class AddressRemote(
    val address: String,
    val fiasId: String,
    val isFinal: Boolean,
    val lat: Double,
    val lon: Double,
) {
    companion object;
}
