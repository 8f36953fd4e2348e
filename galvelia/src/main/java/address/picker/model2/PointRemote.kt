/*
 * Holds a point with required uuid, name, coordinates and status, plus optional details that
 * default to null. Its wire form comes from PointRemoteSerializer, whose descriptor uses the same
 * snake_case keys.
 */
package address.picker.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PointRemoteSerializer::class)
data class PointRemote(
    val id: Int? = null,
    val uuid: String,
    val name: String,
    val address: String? = null,
    val lat: Double,
    val lon: Double,
    val distance: Int? = null,
    @SerialName("work_hours") val workHours: String? = null,
    val comment: String? = null,
    @SerialName("preparation_time") val preparationTime: Int? = null,
    @SerialName("is_open") val isOpen: Boolean? = null,
    val status: String,
) {
    companion object;
}
