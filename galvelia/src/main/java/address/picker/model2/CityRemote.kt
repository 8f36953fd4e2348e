/*
 * Holds a city with required id, uuid and name, plus an optional count, content and coordinates
 * that default to null.
 */
package address.picker.model2

import kotlinx.serialization.Serializable

@Serializable(with = CityRemoteSerializer::class)
data class CityRemote(
    val id: Int,
    val uuid: String,
    val name: String,
    val countPoints: Int? = null,
    val content: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
) {
    companion object;
}
