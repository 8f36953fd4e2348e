/*
 * Holds a support social entry's title, link and type as strings; SocialSerializer requires all
 * three.
 */
package app.config3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SocialSerializer::class)
data class Social(
    @SerialName("title") val title: String,
    @SerialName("link") val link: String,
    @SerialName("type") val type: String,
) {
    companion object
}
