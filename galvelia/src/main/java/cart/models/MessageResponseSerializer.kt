/*
 * Converts MessageResponse to and from a structure with a single required "message" key. Decoding
 * takes the sequential path when the decoder allows it and otherwise loops over the reported
 * indices. Either way, a one-bit mask must equal 1 after the structure ends.
 */
package cart.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MessageResponseSerializer : GeneratedSerializer<MessageResponse> {
    /**
     * There is one element, at index 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvelia.cart.data.impl.models.MessageResponse", this, 1).apply {
        addElement("message", false)
    }

    override fun deserialize(decoder: Decoder): MessageResponse {
        val composite = decoder.beginStructure(descriptor)
        var message: String? = null
        var seen = 0
        // On the sequential path the single string is read directly and the bit is set without
        // asking for an index.
        if (composite.decodeSequentially()) {
            message = composite.decodeStringElement(descriptor, 0)
            seen = 1
        } else {
            var decoding = true
            while (decoding) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> decoding = false
                    0 -> {
                        message = composite.decodeStringElement(descriptor, 0)
                        // Plain assignment is enough because 1 is the only bit; a repeated key
                        // just overwrites message.
                        seen = 1
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        composite.endStructure(descriptor)
        // The message is required
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // message!! holds once the bit is confirmed, since the bit is set only right after message
        // is assigned.
        return MessageResponse(message!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    /**
     * The key is written even when the message is an empty string.
     */
    override fun serialize(encoder: Encoder, value: MessageResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.message)
        composite.endStructure(descriptor)
    }
}
