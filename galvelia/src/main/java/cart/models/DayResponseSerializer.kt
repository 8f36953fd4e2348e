/*
 * Custom kotlinx serializer for DayResponse that reads and writes the name string and the periods
 * group as elements 0 and 1 of one class descriptor. Decoding records which elements arrived in a
 * bit mask and fails unless both did. The periods element is handed to
 * DeliveryDayGroupResponseSerializer in both directions.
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
internal object DayResponseSerializer : GeneratedSerializer<DayResponse> {
    /**
     * The order of these element calls fixes the indices used below, 0 for name and 1 for periods;
     * reordering them would misroute every indexed decode and encode.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ru.example.cart.data.impl.models.DayResponse"
    ) {
        element("name", String.serializer().descriptor)
        element("periods", DeliveryDayGroupResponseSerializer.descriptor)
    }

    /**
     * Both fields start as null and are filled as elements arrive, while seen collects one bit per
     * element: 1 for name and 2 for periods.
     */
    override fun deserialize(decoder: Decoder): DayResponse {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        var name: String? = null
        var periods: DeliveryDayGroupResponse? = null

        // When the format decodes sequentially, both elements come in declaration order and are
        // read without index lookups, so seen is set straight to 3.
        if (composite.decodeSequentially()) {
            name = composite.decodeStringElement(descriptor, 0)
            periods = composite.decodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = DeliveryDayGroupResponseSerializer
            )
            seen = 3
        } else {
            // Otherwise the decoder names each element by index, in any order, until DECODE_DONE.
            // A repeated name simply overwrites the earlier one, while periods hands its earlier
            // value to the decoder as previousValue.
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break
                    0 -> {
                        name = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        periods = composite.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = DeliveryDayGroupResponseSerializer,
                            previousValue = periods
                        )
                        seen = seen or 2
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }

        composite.endStructure(descriptor)
        // Both fields are required
        if ((seen and 3) != 3) {
            // Example: input with only a name gives seen = 1, and 1 and 3 = 1, so this throws; the
            // unset bit 2 reports periods as the missing field.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both bits are set at this point, so both variables were assigned and the !! assertions
        // hold.
        return DayResponse(
            name = name!!,
            periods = periods!!
        )
    }

    /**
     * Encoding always writes name and then periods, in index order, with nothing omitted.
     */
    override fun serialize(encoder: Encoder, value: DayResponse) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = DeliveryDayGroupResponseSerializer,
            value = value.periods
        )

        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), DeliveryDayGroupResponseSerializer)
    }
}
