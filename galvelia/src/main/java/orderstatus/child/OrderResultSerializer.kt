/*
 * Converts OrderResult to and from a one-element structure holding orderUuid at index 0. Decoding
 * reads through a composite decoder, records the fields it has seen in a bitmask, and rejects
 * input that lacks orderUuid once the structure is closed.
 */
package orderstatus.child

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object OrderResultSerializer : GeneratedSerializer<OrderResult> {
    /**
     * Element index 0 here must stay in step with the indices used in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ru.galvelia.orderstatus.impl.OrderStatusComponentImpl.ChildConfig.OrderResult",
    ) { element("orderUuid", String.serializer().descriptor, isOptional = false) }

    override fun deserialize(decoder: Decoder): OrderResult {
        var orderUuid: String? = null
        var seen = 0
        val composite = decoder.beginStructure(descriptor)
        // In sequential mode the format supplies every element in order, so the single field is
        // read directly and its bit is set without looping.
        if (composite.decodeSequentially()) {
            val decoded = composite.decodeStringElement(descriptor, 0)
            orderUuid = decoded
            seen = 1
        } else {
            var reading = true
            while (reading) {
                // -1 marks the end of the structure; any other value is the index of the next
                // field present in the input.
                val index = composite.decodeElementIndex(descriptor)
                if (index != -1) {
                    if (index == 0) {
                        val decoded = composite.decodeStringElement(descriptor, 0)
                        orderUuid = decoded
                        seen = seen or 1
                    } else {
                        throw SerializationException("An unknown field for index $index")
                    }
                } else {
                    reading = false
                }
            }
        }
        composite.endStructure(descriptor)
        // Every field is required
        if (1 != (seen and 1)) throwMissingFieldException(seen, 1, descriptor)
        // If orderUuid never arrived, seen stays 0 and the check above throws first, so this cast
        // never meets null.
        return OrderResult(orderUuid as String)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer())
    }

    override fun serialize(encoder: Encoder, value: OrderResult) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.orderUuid)
        composite.endStructure(descriptor)
    }
}
