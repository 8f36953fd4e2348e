/*
 * Custom kotlinx serializer for DeliveryPeriodResponse with three required elements: the value
 * string, the title string and the is_available flag. Decoding supports both sequential and
 * index-driven reading, marks each arrival in a bit mask and throws if any element is missing.
 * Encoding writes the three elements in the same order.
 */
package cart.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object DeliveryPeriodResponseSerializer : GeneratedSerializer<DeliveryPeriodResponse> {
    /**
     * The element order sets the indices the decode and encode paths rely on: 0 for value, 1 for
     * title, 2 for is_available.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ru.example.cart.data.impl.models.DeliveryPeriodResponse"
    ) {
        element("value", String.serializer().descriptor)
        element("title", String.serializer().descriptor)
        element("is_available", Boolean.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): DeliveryPeriodResponse {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        var value: String? = null
        var title: String? = null
        // false is only a starting value for the non-null Boolean. An absent flag is detected by
        // bit 4 of seen, not by this default.
        var isAvailable = false

        // Sequential formats supply all three elements in order, so they are read directly and
        // seen is set to 7.
        if (composite.decodeSequentially()) {
            value = composite.decodeStringElement(descriptor, 0)
            title = composite.decodeStringElement(descriptor, 1)
            isAvailable = composite.decodeBooleanElement(descriptor, 2)
            seen = 7
        } else {
            // Index-driven reading sets bit 1, 2 or 4 for each element, and a repeated key
            // overwrites the earlier value.
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break
                    0 -> {
                        value = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        title = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        isAvailable = composite.decodeBooleanElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }

        composite.endStructure(descriptor)
        // All three fields are required
        if ((seen and 7) != 7) {
            // Example: value and is_available present but title missing gives seen = 5, which
            // fails and reports title. Without this check, a missing is_available would silently
            // decode as false.
            throwMissingFieldException(seen, 7, descriptor)
        }
        return DeliveryPeriodResponse(
            value = value!!,
            title = title!!,
            isAvailable = isAvailable
        )
    }

    /**
     * Encoding emits value, title and is_available in index order, mirroring the sequential decode
     * path.
     */
    override fun serialize(encoder: Encoder, value: DeliveryPeriodResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.value)
        composite.encodeStringElement(descriptor, 1, value.title)
        composite.encodeBooleanElement(descriptor, 2, value.isAvailable)
        composite.endStructure(descriptor)
    }

    /**
     * Child serializers follow the descriptor's element order: two strings, then a Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), Boolean.serializer())
    }
}
