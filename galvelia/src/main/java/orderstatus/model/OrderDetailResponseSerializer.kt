/*
 * Encodes an OrderDetailResponse as a structure of two string elements, with name at index 0 and
 * value at index 1, and decodes it back. The descriptor fixes those indices and the serial name,
 * so serialize, deserialize and childSerializers must all keep the same order. Decoding records
 * each element it reads in a bit mask and fails if either element is missing.
 */
package orderstatus.model

import kotlinx.serialization.ExperimentalSerializationApi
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
object OrderDetailResponseSerializer :
    GeneratedSerializer<OrderDetailResponse> {
    /**
     * Both elements are declared non-optional, so input may not leave them out, and their order
     * here sets the indices used below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.galvelia.orderstatus.impl.data.models.OrderDetailResponse", this, 2).apply {
            addElement("name", isOptional = false)
            addElement("value", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: OrderDetailResponse) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.value)
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): OrderDetailResponse {
        return decoder.decodeStructure(descriptor) {
            var name: String? = null
            var value: String? = null
            // One bit per element index that has been read
            var seen = 0
            // Formats that decode sequentially deliver every element in order, so both are read
            // directly and the mask is set to both bits without looping.
            if (decodeSequentially()) {
                name = decodeStringElement(descriptor, 0)
                value = decodeStringElement(descriptor, 1)
                seen = 3
            } else {
                // Otherwise elements can arrive in any order, and the loop runs until DECODE_DONE;
                // a repeated index simply overwrites the earlier value.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            name = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }

                        1 -> {
                            value = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }

                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
            // Both elements are required
            if ((seen and 3) != 3) {
                // For example, input with only name leaves seen at 1, so this reports value as the
                // missing field, using the descriptor's element names.
                throwMissingFieldException(seen, 3, descriptor)
            }
            OrderDetailResponse(
                name = name!!,
                value = value!!,
            )
        }
    }

    /**
     * Element serializers in descriptor index order, both plain strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
        )
}
