/*
 * Converts ApplicationConfigRemote to and from a kotlinx.serialization format as a five-element
 * structure. The descriptor fixes element names and indices 0 to 4, and serialize, deserialize and
 * childSerializers all address elements by those indices. Strings use the string element calls,
 * support uses SupportContactsRemoteSerializer, and the social network list uses the lazy list
 * serializer kept in ApplicationConfigRemote's companion. Decoding fills a bit mask of seen
 * elements and rejects the input unless all five bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config3

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import app.serial.descriptors.PrimitiveSerializers.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ApplicationConfigRemoteSerializer : GeneratedSerializer<ApplicationConfigRemote> {
    /**
     * Writes elements in index order 0 to 4 between beginStructure and endStructure; the format
     * takes the keys from the descriptor.
     */
    override fun serialize(encoder: Encoder, value: ApplicationConfigRemote) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.cityUuid)
        composite.encodeStringElement(descriptor, 1, value.yandexMapApiKey)
        composite.encodeStringElement(descriptor, 2, value.yandexCaptchaToken)
        composite.encodeSerializableElement(descriptor, 3, SupportContactsRemoteSerializer, value.support)
        composite.encodeSerializableElement(descriptor, 4, ApplicationConfigRemote.lazySerializers[4]!!.value, value.socialNetworks)
        composite.endStructure(descriptor)
    }

    /**
     * Element names are the wire keys, added in index order; reordering these calls would shift
     * every index that serialize and deserialize rely on.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        serialName = "ru.galvelia.appconfig.data.api.model.ApplicationConfigRemote",
        generatedSerializer = ApplicationConfigRemoteSerializer,
        elementsCount = 5
    ).also { pluginDescriptor ->
        pluginDescriptor.addElement("city_uuid", false)
        pluginDescriptor.addElement("yandex_map_api_key", false)
        pluginDescriptor.addElement("yandex_captcha_token", false)
        pluginDescriptor.addElement("support", false)
        pluginDescriptor.addElement("social_networks", false)
    }

    override fun deserialize(decoder: Decoder): ApplicationConfigRemote {
        val composite = decoder.beginStructure(descriptor)
        // Bit i of seen is set once element i is read, so 31 (binary 11111) means all five
        // arrived.
        var seen = 0
        var cityUuid: String? = null
        var yandexMapApiKey: String? = null
        var yandexCaptchaToken: String? = null
        var support: SupportContactsRemote? = null
        var socialNetworks: List<SocialNetworkRemote>? = null
        // When the decoder reports that elements come in declared order, all five are read
        // straight through and the mask is set to full without checking each one.
        if (composite.decodeSequentially()) {
            cityUuid = composite.decodeStringElement(descriptor, 0)
            yandexMapApiKey = composite.decodeStringElement(descriptor, 1)
            yandexCaptchaToken = composite.decodeStringElement(descriptor, 2)
            support = composite.decodeSerializableElement(descriptor, 3, SupportContactsRemoteSerializer)
            socialNetworks = composite.decodeSerializableElement(descriptor, 4, ApplicationConfigRemote.lazySerializers[4]!!.value)
            seen = 31
        } else {
            var done = false
            while (!done) {
                // Otherwise keys may come in any order; -1 ends the structure and an index outside
                // 0 to 4 throws.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> done = true
                    0 -> {
                        cityUuid = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        yandexMapApiKey = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        yandexCaptchaToken = composite.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        // The value already decoded, if any, is passed as the previous value, so a
                        // repeated key is decoded with the earlier result in hand.
                        support = composite.decodeSerializableElement(descriptor, 3, SupportContactsRemoteSerializer, support)
                        seen = seen or 8
                    }
                    4 -> {
                        socialNetworks = composite.decodeSerializableElement(descriptor, 4, ApplicationConfigRemote.lazySerializers[4]!!.value, socialNetworks)
                        seen = seen or 0x10
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        composite.endStructure(descriptor)
        // All five elements are required.
        if (31 != (seen and 31)) {
            // Example: input without support gives seen = 1+2+4+16 = 23, and 23 and 31 = 23, which
            // is not 31, so this throws and names the missing element from the descriptor.
            throwMissingFieldException(seen, 31, descriptor)
        }
        // Reaching this line requires every mask bit, and each bit is set only after its variable
        // is assigned, so each !! finds a value.
        return ApplicationConfigRemote(cityUuid = cityUuid!!, yandexMapApiKey = yandexMapApiKey!!, yandexCaptchaToken = yandexCaptchaToken!!, support = support!!, socialNetworks = socialNetworks!!)
    }

    /**
     * Must list serializers in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer, SupportContactsRemoteSerializer, ApplicationConfigRemote.lazySerializers[4]!!.value)
    }
}
