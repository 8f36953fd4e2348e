/*
 * Reads and writes Phone as a two-element structure, with title at index 0 and link at index 1,
 * and both are required. serialize writes them in order. deserialize either reads them in order or
 * loops over whatever keys the decoder reports, recording arrivals in a bit mask.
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
object PhoneSerializer : GeneratedSerializer<Phone> {
    override fun serialize(encoder: Encoder, value: Phone) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.title)
        composite.encodeStringElement(descriptor, 1, value.link)
        composite.endStructure(descriptor)
    }

    /**
     * The order of these calls sets the indices used by both directions and by childSerializers.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        serialName = "ru.galvelia.appconfig.data.api.model.SupportContactsRemote.Phone",
        generatedSerializer = PhoneSerializer,
        elementsCount = 2
    ).also { pluginDescriptor ->
        pluginDescriptor.addElement("title", false)
        pluginDescriptor.addElement("link", false)
    }

    override fun deserialize(decoder: Decoder): Phone {
        val composite = decoder.beginStructure(descriptor)
        // Bit 1 marks title and bit 2 marks link; 3 means both.
        var seen = 0
        var title: String? = null
        var link: String? = null
        // Sequential decoders deliver both in declared order, so the mask is set to 3 directly.
        if (composite.decodeSequentially()) {
            title = composite.decodeStringElement(descriptor, 0)
            link = composite.decodeStringElement(descriptor, 1)
            seen = 3
        } else {
            var done = false
            while (!done) {
                // -1 ends the structure; any index other than 0 or 1 throws.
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
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        composite.endStructure(descriptor)
        // Both elements are required.
        if (3 != (seen and 3)) {
            // Example: if only a title was seen, seen = 1, and 1 and 3 = 1, not 3, so this throws
            // for the missing link.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both !! follow from the mask check above.
        return Phone(title = title!!, link = link!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer)
    }
}
