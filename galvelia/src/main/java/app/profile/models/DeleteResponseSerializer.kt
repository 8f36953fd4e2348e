/*
 * Reads and writes DeleteResponse as a structure holding one string element, "message", at index
 * 0. Encoding writes that element and nothing else. Decoding takes either the sequential path or
 * the index loop, and sets bit 1 of seen once message has a value. A required-field check follows,
 * so the constructor call only runs after the element was read. Any index other than 0 or
 * DECODE_DONE stops decoding with a SerializationException.
 */
package app.profile.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object DeleteResponseSerializer : KSerializer<DeleteResponse> {

    /**
     * The single element sits at index 0 and maps to bit 1 of the mask in deserialize.
     */
    override val descriptor = buildClassSerialDescriptor(
        "ru.galvelia.profile.impl.data.models.DeleteResponse"
    ) {
        element("message", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: DeleteResponse) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.message)
        }
    }

    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): DeleteResponse {
        var message: String? = null
        // Bit mask of the elements that were read
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // On the sequential path the decoder guarantees the element is present in order, so
            // seen is set to the full mask with no loop.
            if (decodeSequentially()) {
                message = decodeStringElement(descriptor, 0)
                seen = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            message = decodeStringElement(descriptor, 0)
                            seen = 1
                        }
                        else -> throw SerializationException("Unknown element index $index")
                    }
                }
            }
        }

        // An empty object leaves seen at 0, and 0 and 1 is 0, so the exception reports message as
        // missing.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return DeleteResponse(
            message = message!!
        )
    }
}
