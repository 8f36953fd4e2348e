/*
 * Holds a filter option as a pair of required id and name strings.
 */
package address.picker.model2

import kotlinx.serialization.Serializable

@Serializable(with = PointFilterRemoteSerializer::class)
data class PointFilterRemote(
    val id: String,
    val name: String,
) {
    companion object;
}
