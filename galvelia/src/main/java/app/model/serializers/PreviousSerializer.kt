/*
 * Encodes and decodes Previous as two required elements: message at index 0 and status at index 1,
 * the latter filled from statusCode. deserialize records each decoded element in a seen bit set
 * and throws the library's missing-field exception unless both bits are set. serialize always
 * writes both elements.
 */
package app.model.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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
object PreviousSerializer: GeneratedSerializer<Previous> {
    /**
     * Both elements are non-optional, so input lacking either key fails to decode.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvelia.network.base.models.Previous", PreviousSerializer, 2).apply {
        addElement("message", false)
        addElement("status", false)
    }

    override fun deserialize(decoder: Decoder): Previous {
        return decoder.decodeStructure(descriptor) {
            var index = 0
            var seen1 = 0
            var message: String ?= null
            var status: Int ?= null

            // Sequential formats give both elements in order, so both bits are set at once (3
            // means bits 0 and 1).
            if (decodeSequentially()) {
                message = decodeStringElement(descriptor, 0)
                status = decodeIntElement(descriptor, 1)
                seen1 = 3
            } else {
                // Otherwise keys come in any order. For example, input with only message gives
                // seen1 = 1, and 1 and 3 is 1, so the check below throws.
                while (index != CompositeDecoder.DECODE_DONE) {
                    index = decodeElementIndex(descriptor)

                    when (index) {
                        0 -> {
                            message = decodeStringElement(descriptor, 0)
                            seen1 = seen1 or 1
                        }
                        1 -> {
                            status = decodeIntElement(descriptor, 1)
                            seen1 = seen1 or 2
                        }
                        CompositeDecoder.DECODE_DONE -> index = CompositeDecoder.DECODE_DONE
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }

            // Both fields are required
            if ((seen1 and 3) != 3) {
                throwMissingFieldException(seen1, 3, descriptor)
            }

            // Both non-null assertions hold because the check above guarantees both elements were
            // decoded.
            Previous(
                message!!,
                status!!
            )
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer()
    )

    override fun serialize(encoder: Encoder, value: Previous) {
        encoder.encodeStructure(descriptor) {
            // Element order and keys match the descriptor, so this output reads back through
            // deserialize.
            encodeStringElement(descriptor, 0, value.message)
            encodeIntElement(descriptor, 1, value.statusCode)
        }
    }
}
