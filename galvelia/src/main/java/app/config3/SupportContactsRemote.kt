package app.config3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * The support contacts of the remote config: a phone and the social links. Field changes must
 * also be made in SupportContactsRemoteSerializer.
 */
@Serializable(with = SupportContactsRemoteSerializer::class)
data class SupportContactsRemote(
    @SerialName("phone") val phone: Phone,
    @SerialName("social") val social: List<Social>,
) {
    companion object {
        // Element serializers created on first use; only the list element needs one.
        val lazySerializers = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SocialSerializer) },
        )
    }
}
