/*
 * Encodes and decodes ErrorResponse with three elements: a nullable message, the status code under
 * the key "status", and an optional nested Previous handled by PreviousSerializer. deserialize
 * gathers elements into nullable locals with a seen bit set, requires message and status, then
 * builds the object. serialize always writes message and status, and writes previous only when it
 * is present or defaults are requested.
 */
package app.model.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ErrorResponseSerializer : GeneratedSerializer<ErrorResponse> {
    /**
     * message is marked required even though its type is nullable: the key must appear in input,
     * but its value may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvelia.network.base.models.ErrorResponse", ErrorResponseSerializer, 3).apply {
        addElement("message", false)
        addElement("status", false)
        addElement("previous", true)
    }

    override fun deserialize(decoder: Decoder): ErrorResponse {
        return decoder.decodeStructure(descriptor) {
            var index = 0
            var seen1 = 0
            var message: String ?= null
            var status: Int ?= null
            var previous: Previous ?= null

            // Sequential formats give all three elements in order, so seen1 becomes 7, with bits
            // 0, 1 and 2 set.
            if (decodeSequentially()) {
                message = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                status = decodeIntElement(descriptor, 1)
                previous = decodeNullableSerializableElement(descriptor, 2, PreviousSerializer, null)
                seen1 = 7
            } else {
                // Keys may arrive in any order or be missing. For example, input with only status
                // gives seen1 = 2, and 2 and 3 is 2, so the check below throws for message.
                while (index != CompositeDecoder.DECODE_DONE) {
                    index = decodeElementIndex(descriptor)

                    when (index) {
                        0 -> {
                            message = decodeNullableSerializableElement(descriptor, 0, String.serializer(), message)
                            seen1 = seen1 or 1
                        }
                        1 -> {
                            status = decodeIntElement(descriptor, 1)
                            seen1 = seen1 or 2
                        }
                        2 -> {
                            // If the previous key never arrives, the local stays null and bit 2
                            // stays clear, and the required-field check ignores that bit.
                            previous = decodeNullableSerializableElement(descriptor, 2, PreviousSerializer, previous)
                            seen1 = seen1 or 4
                        }
                        CompositeDecoder.DECODE_DONE -> index = CompositeDecoder.DECODE_DONE
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }

            // "message" and "status" are required
            if ((seen1 and 3) != 3) {
                throwMissingFieldException(seen1, 3, descriptor)
            }

            // message is passed through as read, possibly null; status is non-null here because
            // bit 1 passed the check.
            ErrorResponse(
                message,
                status!!,
                previous
            )
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Int.serializer(),
        PreviousSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: ErrorResponse) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement<String>(descriptor, 0, String.serializer(), value.message)
            encodeIntElement(descriptor, 1, value.statusCode)
            // Skipping a null previous matches its optional marking, so decoding the output gives
            // null again.
            if (shouldEncodeElementDefault(descriptor, 2) || value.previous != null) {
                encodeNullableSerializableElement(descriptor, 2, PreviousSerializer, value.previous)
            }
        }
    }
}
