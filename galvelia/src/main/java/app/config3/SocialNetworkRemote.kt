/*
 * Holds one social network's title, link and type as strings; SocialNetworkRemoteSerializer
 * requires each when decoding.
 */
package app.config3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SocialNetworkRemoteSerializer::class)
data class SocialNetworkRemote(
    @SerialName("title") val title: String,
    @SerialName("link") val link: String,
    @SerialName("type") val type: String,
) {
    companion object
}
