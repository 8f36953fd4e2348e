/*
 * Converts DeliveryResponse to and from a structured format by hand. The descriptor fixes seven
 * element names at indices 0 to 6, and deserialize, childSerializers and serialize all rely on
 * that same order. When the format allows it, decoding reads every element in order. Otherwise it
 * loops over the indices the decoder reports and records each element it reads as one bit of a
 * mask. After the structure ends, the mask must equal 127 before the object is built.
 */
package cart.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DeliveryResponseSerializer : GeneratedSerializer<DeliveryResponse> {
    /**
     * The position of each addElement call is the index used by every decode and encode call
     * below, so reordering these lines would shift every field; each element is added with the
     * flag false, matching the full-mask check in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvelia.cart.data.impl.models.DeliveryResponse", this, 7).apply {
        addElement("delivery_time", false)
        addElement("delivery_price", false)
        addElement("delivery_max_price", false)
        addElement("delivery_free_price", false)
        addElement("delivery_progress", false)
        addElement("progress_percent", false)
        addElement("enable_progress", false)
    }

    override fun deserialize(decoder: Decoder): DeliveryResponse {
        val composite = decoder.beginStructure(descriptor)
        // These defaults only hold until an element is read, and none of them reaches the result
        // unless its bit is set, because the mask check rejects any missing element.
        var deliveryTime: String? = null
        var deliveryPrice = 0.0f
        var deliveryMaxPrice = 0.0f
        var deliveryFreePrice = 0.0f
        var deliveryProgress: String? = null
        var progressPercent = 0
        var enableProgress = false
        // Bit n is set when element n is read; all seven bits together give 127 (binary 1111111).
        var seen = 0
        // When the decoder reports that elements arrive in declared order, each one is read once
        // by index without asking for indices, and the whole mask is set at once.
        if (composite.decodeSequentially()) {
            deliveryTime = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, null)
            deliveryPrice = composite.decodeFloatElement(descriptor, 1)
            deliveryMaxPrice = composite.decodeFloatElement(descriptor, 2)
            deliveryFreePrice = composite.decodeFloatElement(descriptor, 3)
            deliveryProgress = composite.decodeStringElement(descriptor, 4)
            progressPercent = composite.decodeIntElement(descriptor, 5)
            enableProgress = composite.decodeBooleanElement(descriptor, 6)
            // 127 = 1+2+4+8+16+32+64, which marks all seven elements as read.
            seen = 127
        } else {
            var decoding = true
            while (decoding) {
                // decodeElementIndex returns -1 (the library's DECODE_DONE) at the end of the
                // structure; any index outside 0..6 is rejected by the else branch.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> decoding = false
                    0 -> {
                        deliveryTime = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, deliveryTime)
                        seen = seen or 1
                    }
                    1 -> {
                        // If index 1 appears twice, the second float overwrites the first and the
                        // bit simply stays set.
                        deliveryPrice = composite.decodeFloatElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        deliveryMaxPrice = composite.decodeFloatElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        deliveryFreePrice = composite.decodeFloatElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        deliveryProgress = composite.decodeStringElement(descriptor, 4)
                        seen = seen or 16
                    }
                    5 -> {
                        progressPercent = composite.decodeIntElement(descriptor, 5)
                        seen = seen or 32
                    }
                    6 -> {
                        enableProgress = composite.decodeBooleanElement(descriptor, 6)
                        seen = seen or 64
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // The structure is closed first, so the check below sees the final mask from everything
        // the decoder supplied.
        composite.endStructure(descriptor)
        // Every element is required
        if (127 != (seen and 127)) {
            // The exception gets both the seen mask and the required mask, so the absent keys
            // follow from the bits set in 127 but not in seen; for example, seen = 111 lacks bit
            // 16, which points to delivery_progress.
            throwMissingFieldException(seen, 127, descriptor)
        }
        // deliveryProgress!! cannot fail here, because bit 16 is set only right after
        // deliveryProgress is assigned a decoded string.
        return DeliveryResponse(deliveryTime, deliveryPrice, deliveryMaxPrice, deliveryFreePrice, deliveryProgress!!, progressPercent, enableProgress)
    }

    /**
     * The order matches the descriptor indices: a nullable string for delivery_time, three floats,
     * a string, an int and a boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializer = String.serializer()
        val nullable = String.serializer().nullable
        val floatSerializer = Float.serializer()
        return arrayOf(nullable, floatSerializer, floatSerializer, floatSerializer, serializer, Int.serializer(), Boolean.serializer())
    }

    /**
     * Every element is written in index order, including a null delivery_time, which mirrors the
     * sequential decode path.
     */
    override fun serialize(encoder: Encoder, value: DeliveryResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value.deliveryTime)
        composite.encodeFloatElement(descriptor, 1, value.deliveryPrice)
        composite.encodeFloatElement(descriptor, 2, value.deliveryMaxPrice)
        composite.encodeFloatElement(descriptor, 3, value.deliveryFreePrice)
        composite.encodeStringElement(descriptor, 4, value.deliveryProgress)
        composite.encodeIntElement(descriptor, 5, value.progressPercent)
        composite.encodeBooleanElement(descriptor, 6, value.enableProgress)
        composite.endStructure(descriptor)
    }
}
