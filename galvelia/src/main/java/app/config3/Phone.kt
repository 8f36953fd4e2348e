/*
 * Holds a support phone entry's title and link; PhoneSerializer requires both keys.
 */
package app.config3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PhoneSerializer::class)
data class Phone(
    @SerialName("title") val title: String,
    @SerialName("link") val link: String,
) {
    companion object
}
