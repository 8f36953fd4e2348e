/*
 * Converts AddressRemote to and from kotlinx.serialization formats by hand, using a five-element
 * descriptor whose indices 0 to 4 are shared by deserialize, serialize and childSerializers.
 * Decoding either reads all five elements in order or loops over the indices the format reports,
 * recording each in a bit mask. It then rejects the input unless every bit is set. Encoding always
 * writes all five elements in index order, so the descriptor, the index numbers and the serializer
 * list must change together.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package address.picker.model2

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

object AddressRemoteSerializer : GeneratedSerializer<AddressRemote> {
    /**
     * Element order fixes the indices used below, and fias_id and is_final are the wire keys for
     * fiasId and isFinal.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.galvelia.address.picker.impl.data.model.AddressRemote") {
            element("address", String.serializer().descriptor)
            element("fias_id", String.serializer().descriptor)
            element("is_final", Boolean.serializer().descriptor)
            element("lat", Double.serializer().descriptor)
            element("lon", Double.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): AddressRemote {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements that have been read
        var seen = 0
        var address: String? = null
        var fiasId: String? = null
        // isFinal, lat and lon start with placeholders that never reach the result, because the
        // mask check throws unless each one was decoded.
        var isFinal: Boolean = false
        var lat: Double = 0.0
        var lon: Double = 0.0
        // Sequential mode is offered only by formats that deliver every element in declaration
        // order, so no index lookup is needed and the mask is set at once to 31, which is
        // 1+2+4+8+16.
        if (dec.decodeSequentially()) {
            address = dec.decodeStringElement(descriptor, 0)
            fiasId = dec.decodeStringElement(descriptor, 1)
            isFinal = dec.decodeBooleanElement(descriptor, 2)
            lat = dec.decodeDoubleElement(descriptor, 3)
            lon = dec.decodeDoubleElement(descriptor, 4)
            seen = 31
        } else {
            while (true) {
                // The format returns the index of the next element it finds, or -1 when the object
                // ends. If the same index comes twice, the later value overwrites the earlier one.
                val index: Int = dec.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> {
                        address = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        fiasId = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        isFinal = dec.decodeBooleanElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        lat = dec.decodeDoubleElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        lon = dec.decodeDoubleElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        dec.endStructure(descriptor)
        // All five elements are required
        if ((seen and 31) != 31) {
            // For example, input without lon leaves seen at 15, and 15 and 31 is 15, so the
            // missing-field error names lon.
            throwMissingFieldException(seen, 31, descriptor)
        }
        // The non-null assertions hold here because bits 1 and 2 are set only right after address
        // and fiasId are assigned.
        return AddressRemote(address = address!!, fiasId = fiasId!!, isFinal = isFinal, lat = lat,
                lon = lon)
    }

    /**
     * Lists the element serializers in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
            String.serializer(), Boolean.serializer(), Double.serializer(), Double.serializer())

    override fun serialize(encoder: Encoder, value: AddressRemote) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.address)
        enc.encodeStringElement(descriptor, 1, value.fiasId)
        enc.encodeBooleanElement(descriptor, 2, value.isFinal)
        enc.encodeDoubleElement(descriptor, 3, value.lat)
        enc.encodeDoubleElement(descriptor, 4, value.lon)
        enc.endStructure(descriptor)
    }
}
