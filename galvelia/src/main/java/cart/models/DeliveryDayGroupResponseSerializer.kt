/*
 * Custom kotlinx serializer for DeliveryDayGroupResponse with three list elements, morning,
 * afternoon and evening, at indices 0 to 2. Every member takes its list serializer from the
 * companion's lazySerializers by that same index, so the descriptor, decoding, encoding and
 * childSerializers agree on one ListSerializer per element. Decoding records arrivals in a
 * three-bit mask and rejects an object that lacks any group.
 */
package cart.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object DeliveryDayGroupResponseSerializer : GeneratedSerializer<DeliveryDayGroupResponse> {
    /**
     * Building the descriptor reads the lazy serializers, so it forces all three to be created.
     * The element order here sets indices 0, 1 and 2.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ru.example.cart.data.impl.models.DeliveryDayGroupResponse"
    ) {
        val lazySerializers = DeliveryDayGroupResponse.lazySerializers
        element("morning", lazySerializers[0].value.descriptor)
        element("afternoon", lazySerializers[1].value.descriptor)
        element("evening", lazySerializers[2].value.descriptor)
    }

    override fun deserialize(decoder: Decoder): DeliveryDayGroupResponse {
        val composite = decoder.beginStructure(descriptor)
        // lazySerializers is fetched once and reused for each element below.
        val lazySerializers = DeliveryDayGroupResponse.lazySerializers

        // seen gets bit 1 for morning, 2 for afternoon and 4 for evening, so 7 means all three
        // arrived.
        var seen = 0
        var morning: List<DeliveryPeriodResponse>? = null
        var afternoon: List<DeliveryPeriodResponse>? = null
        var evening: List<DeliveryPeriodResponse>? = null

        // In sequential mode the three lists are read in declaration order without index lookups,
        // and seen jumps straight to 7.
        if (composite.decodeSequentially()) {
            morning = composite.decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = lazySerializers[0].value
            )
            afternoon = composite.decodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = lazySerializers[1].value
            )
            evening = composite.decodeSerializableElement(
                descriptor = descriptor,
                index = 2,
                deserializer = lazySerializers[2].value
            )
            seen = 7
        } else {
            // Otherwise each index returned by the decoder picks the list to fill, until
            // DECODE_DONE. When a key repeats, the list read so far is handed to the decoder as
            // previousValue.
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break
                    0 -> {
                        morning = composite.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = lazySerializers[0].value,
                            previousValue = morning
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        afternoon = composite.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = lazySerializers[1].value,
                            previousValue = afternoon
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        evening = composite.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = lazySerializers[2].value,
                            previousValue = evening
                        )
                        seen = seen or 4
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }

        composite.endStructure(descriptor)
        // All three groups are required
        if ((seen and 7) != 7) {
            // Example: morning and evening present but afternoon absent gives seen = 5, and 5 and
            // 7 = 5, so this throws and reports afternoon as missing.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // This is reached only with all three bits set, so each !! meets an assigned list. An
        // empty JSON array still counts as present and yields an empty list.
        return DeliveryDayGroupResponse(
            morning = morning!!,
            afternoon = afternoon!!,
            evening = evening!!
        )
    }

    /**
     * Encoding writes all three lists in index order, empty ones included, using the same
     * serializers as decoding.
     */
    override fun serialize(encoder: Encoder, value: DeliveryDayGroupResponse) {
        val composite = encoder.beginStructure(descriptor)
        val lazySerializers = DeliveryDayGroupResponse.lazySerializers

        composite.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = lazySerializers[0].value,
            value = value.morning
        )
        composite.encodeSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = lazySerializers[1].value,
            value = value.afternoon
        )
        composite.encodeSerializableElement(
            descriptor = descriptor,
            index = 2,
            serializer = lazySerializers[2].value,
            value = value.evening
        )

        composite.endStructure(descriptor)
    }

    /**
     * Returns the same three instances the descriptor and the decode path use, in element order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = DeliveryDayGroupResponse.lazySerializers
        return arrayOf(
            lazySerializers[0].value,
            lazySerializers[1].value,
            lazySerializers[2].value
        )
    }
}
