/*
 * Reads and writes SupportContactsRemote as two elements. Phone is at index 0 and goes through
 * PhoneSerializer; social is at index 1 and goes through the list serializer in slot 1 of
 * SupportContactsRemote's lazySerializers. Both are required, and decoding records each in a bit
 * mask and throws if either is absent.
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SupportContactsRemoteSerializer : GeneratedSerializer<SupportContactsRemote> {
    override fun serialize(encoder: Encoder, value: SupportContactsRemote) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, PhoneSerializer, value.phone)
        // Slot 1 matches the social element's index, and the !! expects that slot to be non-null.
        composite.encodeSerializableElement(descriptor, 1, SupportContactsRemote.lazySerializers[1]!!.value, value.social)
        composite.endStructure(descriptor)
    }

    /**
     * Index 0 is phone and index 1 is social; every method below uses these indices.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        serialName = "ru.galvelia.appconfig.data.api.model.SupportContactsRemote",
        generatedSerializer = SupportContactsRemoteSerializer,
        elementsCount = 2
    ).also { pluginDescriptor ->
        pluginDescriptor.addElement("phone", false)
        pluginDescriptor.addElement("social", false)
    }

    override fun deserialize(decoder: Decoder): SupportContactsRemote {
        val composite = decoder.beginStructure(descriptor)
        // Bit 1 marks phone and bit 2 marks social.
        var seen = 0
        var phone: Phone? = null
        var social: List<Social>? = null
        // For in-order decoders, both nested values are read directly and the mask is set to 3.
        if (composite.decodeSequentially()) {
            phone = composite.decodeSerializableElement(descriptor, 0, PhoneSerializer)
            social = composite.decodeSerializableElement(descriptor, 1, SupportContactsRemote.lazySerializers[1]!!.value)
            seen = 3
        } else {
            var done = false
            while (!done) {
                // -1 ends the loop; indices other than 0 and 1 throw.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> done = true
                    0 -> {
                        // Passing the earlier phone as the previous value hands that result to a
                        // repeated phone key.
                        phone = composite.decodeSerializableElement(descriptor, 0, PhoneSerializer, phone)
                        seen = seen or 1
                    }
                    1 -> {
                        social = composite.decodeSerializableElement(descriptor, 1, SupportContactsRemote.lazySerializers[1]!!.value, social)
                        seen = seen or 2
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        composite.endStructure(descriptor)
        // Both elements are required.
        if (3 != (seen and 3)) {
            // Example: input with only phone yields seen = 1, and 1 and 3 = 1, so this throws and
            // names social as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return SupportContactsRemote(phone = phone!!, social = social!!)
    }

    /**
     * The order must match the descriptor: the phone serializer first, then the social list
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(PhoneSerializer, SupportContactsRemote.lazySerializers[1]!!.value)
    }
}
