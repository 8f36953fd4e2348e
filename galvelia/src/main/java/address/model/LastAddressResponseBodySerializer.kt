/*
 * Converts LastAddressResponseBody to and from any kotlinx.serialization format by spelling out
 * the steps a generated serializer would take. The descriptor lists fourteen wire names. Serialize
 * and deserialize walk the same indices, so index n means the same field in both directions.
 * Deserialize gathers each value into a local variable and marks its arrival as one bit of an
 * integer mask. Only after the structure is closed does it check that mask and build the object.
 * Three string fields are non-null, and the other nine strings and the two doubles accept null.
 */
package address.model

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

/**
 * Element indices 0 to 13 are shared by the descriptor, serialize, deserialize and
 * childSerializers; adding or moving a field means changing all four together.
 */
@OptIn(InternalSerializationApi::class)
internal object LastAddressResponseBodySerializer : GeneratedSerializer<LastAddressResponseBody> {
    /**
     * The names added below are the keys seen on the wire. The third argument, 14, equals the
     * number of addElement calls that follow, and it sets how many indices the rest of this object
     * may use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.example.address.data.impl.model.LastAddressResponseBody",
        LastAddressResponseBodySerializer,
        14,
    ).apply {
        // false marks each element as not optional, so even the nullable fields must be present in
        // the input, possibly as an explicit null.
        addElement("type", false)
        // Wire names are snake_case and the Kotlin properties are camelCase, and they are paired
        // only by index. For example, city_uuid is index 1 and pairs with value.cityUuid in
        // serialize and with the cityUuid local in deserialize.
        addElement("city_uuid", false)
        addElement("city_name", false)
        addElement("point_uuid", false)
        addElement("point_name", false)
        addElement("address_type", false)
        addElement("fias_id", false)
        addElement("address", false)
        addElement("entrance", false)
        addElement("floor", false)
        addElement("apartment", false)
        addElement("comment", false)
        // lat and lon, at indices 12 and 13, are the only numeric elements. Both are read and
        // written with Double.serializer() rather than as strings.
        addElement("lat", false)
        addElement("lon", false)
    }

    /**
     * Writes every element in index order between beginStructure and endStructure. No element is
     * skipped, so a serialized body always carries all fourteen keys, which is what deserialize
     * expects when it reads one back.
     */
    override fun serialize(encoder: Encoder, value: LastAddressResponseBody) {
        val output = encoder.beginStructure(descriptor)
        // Indices 0 to 2 use encodeStringElement because type, cityUuid and cityName are non-null
        // Strings on the model.
        output.encodeStringElement(descriptor, 0, value.type)
        output.encodeStringElement(descriptor, 1, value.cityUuid)
        output.encodeStringElement(descriptor, 2, value.cityName)
        // A null value is handed to the encoder as null rather than skipped here; whether it
        // appears in the output is up to the format.
        output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.pointUuid)
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.pointName)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.addressType)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.fiasId)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.address)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.entrance)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.floor)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.apartment)
        output.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.comment)
        output.encodeNullableSerializableElement(descriptor, 12, Double.serializer(), value.lat)
        output.encodeNullableSerializableElement(descriptor, 13, Double.serializer(), value.lon)
        output.endStructure(descriptor)
    }

    /**
     * All locals start as null and bitMask as 0. A field's bit is set right after its value is
     * read, so the mask records which keys appeared in the input, regardless of whether the value
     * read was null.
     */
    override fun deserialize(decoder: Decoder): LastAddressResponseBody {
        var bitMask = 0
        val input = decoder.beginStructure(descriptor)
        var type: String? = null
        var cityUuid: String? = null
        var cityName: String? = null
        var pointUuid: String? = null
        var pointName: String? = null
        var addressType: String? = null
        var fiasId: String? = null
        var address: String? = null
        var entrance: String? = null
        var floor: String? = null
        var apartment: String? = null
        var comment: String? = null
        var lat: Double? = null
        var lon: Double? = null
        // Sequential mode reads every element in index order without asking for indices, and it is
        // taken only when the decoder reports it supports this.
        if (input.decodeSequentially()) {
            // In this branch every element is read without a condition. All fourteen bits
            // therefore end up set, and the presence check after the branch always passes here.
            type = input.decodeStringElement(descriptor, 0)
            // Bit n belongs to index n. type at index 0 sets 0b1, cityUuid at index 1 sets 0b10,
            // and lon at index 13 sets 0x2000.
            bitMask = bitMask or 0b000_0000_0000_0001
            cityUuid = input.decodeStringElement(descriptor, 1)
            bitMask = bitMask or 0b000_0000_0000_0010
            cityName = input.decodeStringElement(descriptor, 2)
            bitMask = bitMask or 0b000_0000_0000_0100
            // An explicit null in the input yields null here, yet the bit is still set on the next
            // line. So a key sent as null counts as present, while an absent key does not.
            pointUuid = input.decodeNullableSerializableElement(descriptor, 3, String.serializer())
            bitMask = bitMask or 0b000_0000_0000_1000
            pointName = input.decodeNullableSerializableElement(descriptor, 4, String.serializer())
            bitMask = bitMask or 0b000_0000_0001_0000
            addressType = input.decodeNullableSerializableElement(descriptor, 5, String.serializer())
            bitMask = bitMask or 0b000_0000_0010_0000
            fiasId = input.decodeNullableSerializableElement(descriptor, 6, String.serializer())
            bitMask = bitMask or 0b000_0000_0100_0000
            address = input.decodeNullableSerializableElement(descriptor, 7, String.serializer())
            bitMask = bitMask or 0b000_0000_1000_0000
            entrance = input.decodeNullableSerializableElement(descriptor, 8, String.serializer())
            bitMask = bitMask or 0b000_0001_0000_0000
            floor = input.decodeNullableSerializableElement(descriptor, 9, String.serializer())
            bitMask = bitMask or 0b000_0010_0000_0000
            apartment = input.decodeNullableSerializableElement(descriptor, 10, String.serializer())
            bitMask = bitMask or 0b000_0100_0000_0000
            comment = input.decodeNullableSerializableElement(descriptor, 11, String.serializer())
            bitMask = bitMask or 0b000_1000_0000_0000
            lat = input.decodeNullableSerializableElement(descriptor, 12, Double.serializer())
            bitMask = bitMask or 0b001_0000_0000_0000
            lon = input.decodeNullableSerializableElement(descriptor, 13, Double.serializer())
            bitMask = bitMask or 0b010_0000_0000_0000
        } else {
            // Keys may arrive in any order and as any subset. A field that never appears keeps its
            // initial null and leaves its bit clear, and the check after the loop catches that.
            while (true) {
                // -1 signals the end of the structure. Indices arrive in the order the input has
                // them, and any index above 13 throws UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    -1 -> {
                        // This break is the only normal exit from the loop; every other way out is
                        // an exception.
                        break
                    }
                    // The three required strings are decoded without a previous value, unlike the
                    // nullable fields below. A repeated type key simply replaces the earlier
                    // string.
                    0 -> {
                        type = input.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 0b000_0000_0000_0001
                    }

                    1 -> {
                        cityUuid = input.decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 0b000_0000_0000_0010
                    }

                    2 -> {
                        cityName = input.decodeStringElement(descriptor, 2)
                        bitMask = bitMask or 0b000_0000_0000_0100
                    }

                    3 -> {
                        // A repeated key overwrites the earlier value, and OR-ing the same bit
                        // again leaves the mask unchanged.
                        pointUuid = input.decodeNullableSerializableElement(
                            descriptor, 3, String.serializer(), pointUuid,
                        )
                        bitMask = bitMask or 0b000_0000_0000_1000
                    }

                    // Each nullable case passes the current local as the previous value. For a
                    // plain String serializer the newly decoded value is what gets assigned.
                    4 -> {
                        pointName = input.decodeNullableSerializableElement(
                            descriptor, 4, String.serializer(), pointName,
                        )
                        bitMask = bitMask or 0b000_0000_0001_0000
                    }

                    5 -> {
                        addressType = input.decodeNullableSerializableElement(
                            descriptor, 5, String.serializer(), addressType,
                        )
                        bitMask = bitMask or 0b000_0000_0010_0000
                    }

                    6 -> {
                        fiasId = input.decodeNullableSerializableElement(
                            descriptor, 6, String.serializer(), fiasId,
                        )
                        bitMask = bitMask or 0b000_0000_0100_0000
                    }

                    7 -> {
                        address = input.decodeNullableSerializableElement(
                            descriptor, 7, String.serializer(), address,
                        )
                        bitMask = bitMask or 0b000_0000_1000_0000
                    }

                    8 -> {
                        entrance = input.decodeNullableSerializableElement(
                            descriptor, 8, String.serializer(), entrance,
                        )
                        bitMask = bitMask or 0b000_0001_0000_0000
                    }

                    9 -> {
                        floor = input.decodeNullableSerializableElement(
                            descriptor, 9, String.serializer(), floor,
                        )
                        bitMask = bitMask or 0b000_0010_0000_0000
                    }

                    10 -> {
                        apartment = input.decodeNullableSerializableElement(
                            descriptor, 10, String.serializer(), apartment,
                        )
                        bitMask = bitMask or 0b000_0100_0000_0000
                    }

                    11 -> {
                        comment = input.decodeNullableSerializableElement(
                            descriptor, 11, String.serializer(), comment,
                        )
                        bitMask = bitMask or 0b000_1000_0000_0000
                    }

                    // The same pattern applies to the Double fields. A lat key given twice leaves
                    // lat holding the value read last, and bit 12 is set once either way.
                    12 -> {
                        lat = input.decodeNullableSerializableElement(
                            descriptor, 12, Double.serializer(), lat,
                        )
                        bitMask = bitMask or 0b001_0000_0000_0000
                    }

                    13 -> {
                        lon = input.decodeNullableSerializableElement(
                            descriptor, 13, Double.serializer(), lon,
                        )
                        // Bit 13 is 0x2000. Together with bits 0 to 12, which sum to 0x1fff, a
                        // complete input reaches 0x3fff, the value the check after the loop
                        // compares against.
                        bitMask = bitMask or 0b010_0000_0000_0000
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // The structure is closed before the presence check, so missing fields are reported only
        // after the whole object has been read.
        input.endStructure(descriptor)
        // every one of the 14 fields is required
        if (0x3fff != (bitMask and 0x3fff)) {
            // 0x3fff has the low 14 bits set, one per index. For example, input without lon yields
            // 0x1fff, and the exception names lon as missing.
            throwMissingFieldException(bitMask, 0x3fff, descriptor)
        }
        // After the mask check, bits 0 to 2 show that type, cityUuid and cityName were assigned
        // from non-null string decodes, so these !! casts cannot fail.
        return LastAddressResponseBody(
            type = type!!,
            cityUuid = cityUuid!!,
            cityName = cityName!!,
            pointUuid = pointUuid,
            pointName = pointName,
            addressType = addressType,
            fiasId = fiasId,
            address = address,
            entrance = entrance,
            floor = floor,
            apartment = apartment,
            comment = comment,
            lat = lat,
            lon = lon,
        )
    }

    /**
     * Order follows the element indices: the three required strings are non-null and the rest are
     * nullable, matching the constructor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable,
        Double.serializer().nullable,
    )
}
