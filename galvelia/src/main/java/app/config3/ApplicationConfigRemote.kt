/*
 * Holds five required remote config fields that ApplicationConfigRemoteSerializer reads and writes
 * under the snake_case keys set by @SerialName.
 */
package app.config3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = ApplicationConfigRemoteSerializer::class)
data class ApplicationConfigRemote(
    @SerialName("city_uuid") val cityUuid: String,
    @SerialName("yandex_map_api_key") val yandexMapApiKey: String,
    @SerialName("yandex_captcha_token") val yandexCaptchaToken: String,
    @SerialName("support") val support: SupportContactsRemote,
    @SerialName("social_networks") val socialNetworks: List<SocialNetworkRemote>,
) {
    /**
     * Array slots match the serializer's element indices 0 to 4, so the list serializer must stay
     * at index 4; PUBLICATION mode may build it more than once under contention, but every reader
     * gets one stored value.
     */
    companion object {
        // Element serializers created on first use; only the list element needs one.
        val lazySerializers = arrayOf(
            null,
            null,
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SocialNetworkRemoteSerializer) },
        )
    }
}
