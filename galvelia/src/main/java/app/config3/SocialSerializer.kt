/*
 * Reads and writes Social as three string elements, title, link and type at indices 0, 1 and 2. It
 * uses the same keys as SocialNetworkRemoteSerializer but its own serial name. The descriptor
 * fixes those indices. serialize writes them in order, and deserialize reads them in order or by
 * reported index, then checks a bit mask before building the result.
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
object SocialSerializer : GeneratedSerializer<Social> {
    override fun serialize(encoder: Encoder, value: Social) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.title)
        composite.encodeStringElement(descriptor, 1, value.link)
        composite.encodeStringElement(descriptor, 2, value.type)
        composite.endStructure(descriptor)
    }

    /**
     * Adding elements in another order would change the indices that both serialize and
     * deserialize hard-code.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        serialName = "ru.galvelia.appconfig.data.api.model.SupportContactsRemote.Social",
        generatedSerializer = SocialSerializer,
        elementsCount = 3
    ).also { pluginDescriptor ->
        pluginDescriptor.addElement("title", false)
        pluginDescriptor.addElement("link", false)
        pluginDescriptor.addElement("type", false)
    }

    override fun deserialize(decoder: Decoder): Social {
        val composite = decoder.beginStructure(descriptor)
        // Title sets bit 1, link bit 2 and type bit 4.
        var seen = 0
        var title: String? = null
        var link: String? = null
        var type: String? = null
        // In-order decoding reads all three unconditionally and records the full mask 7.
        if (composite.decodeSequentially()) {
            title = composite.decodeStringElement(descriptor, 0)
            link = composite.decodeStringElement(descriptor, 1)
            type = composite.decodeStringElement(descriptor, 2)
            seen = 7
        } else {
            var done = false
            while (!done) {
                // -1 signals the end of the structure; an unexpected index throws instead of being
                // skipped.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> done = true
                    0 -> {
                        title = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        link = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        type = composite.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // The structure is closed before validation, so a missing element is reported only after
        // the decoder has been told this object ended.
        composite.endStructure(descriptor)
        // All three elements are required.
        if (7 != (seen and 7)) {
            // Example: with link missing, seen = 1 or 4 = 5, and 5 and 7 is 5, so this throws.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // The mask check means each !! finds a value.
        return Social(title = title!!, link = link!!, type = type!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer)
    }
}
