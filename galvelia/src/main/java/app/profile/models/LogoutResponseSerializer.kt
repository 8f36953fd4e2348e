/*
 * Encodes and decodes LogoutResponse as a structure with a single string element, "message", at
 * index 0. serialize emits that one element. deserialize reads it either sequentially or by
 * looping over the indices the decoder reports. Each read sets bit 1 of seen, and a missing-field
 * check runs before the constructor. A null or absent message therefore fails during decoding and
 * never reaches LogoutResponse.
 */
package app.profile.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object LogoutResponseSerializer : KSerializer<LogoutResponse> {

    /**
     * The descriptor is typed explicitly as SerialDescriptor; its one entry gives message index 0.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ru.galvelia.profile.impl.data.models.LogoutResponse"
    ) {
        element("message", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: LogoutResponse) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.message)
        }
    }

    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): LogoutResponse {
        var message: String? = null
        // Bit mask of the elements that were read
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // The sequential path reads message at once and marks it seen, because the format
            // guarantees the order.
            if (decodeSequentially()) {
                message = decodeStringElement(descriptor, 0)
                seen = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        // A repeated message key replaces the earlier string, and seen stays 1.
                        0 -> {
                            message = decodeStringElement(descriptor, 0)
                            seen = 1
                        }
                        else -> throw SerializationException("Unknown element index $index")
                    }
                }
            }
        }

        // The check fails whenever bit 1 is clear, so message!! below runs only after a real read.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return LogoutResponse(
            message = message!!
        )
    }
}
