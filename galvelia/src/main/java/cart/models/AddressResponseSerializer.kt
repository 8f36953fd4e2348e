/*
 * Converts AddressResponse to and from any kotlinx.serialization format through one fixed
 * 14-element layout. The descriptor sets each key's name and index. deserialize reads the values
 * into locals and records each index it sees as one bit of a mask, then passes the mask and all
 * values to the seen-fields constructor, which decides whether the input was complete. serialize
 * writes the same indices back in the same order, using the same serializer for each slot. The
 * descriptor, childSerializers, both decode branches and serialize must all agree on index, type
 * and nullability, or a read and a write will no longer line up.
 */
@file:OptIn(InternalSerializationApi::class)

package cart.models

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

/**
 * There are fourteen elements, with bits 0x1 through 0x2000. The seen-fields constructor of
 * AddressResponse demands all of them (16383 = 0x3fff).
 */
public object AddressResponseSerializer : GeneratedSerializer<AddressResponse> {
    /**
     * The first argument is the serial name and does not have to match this Kotlin package; the 14
     * must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.galvelia.cart.data.impl.models.AddressResponse",
        AddressResponseSerializer,
        14
    ).apply {
        // The order of these keys fixes the indices 0..13. Indices 3..13 may hold null but are
        // still not optional, so every key must be present, even if only as null.
        addElement("type", isOptional = false)
        // Index 1, so its bit in deserialize is 0x2; index 2 (city_name) is bit 0x4.
        addElement("city_uuid", isOptional = false)
        addElement("city_name", isOptional = false)
        addElement("point_uuid", isOptional = false)
        addElement("point_name", isOptional = false)
        addElement("address_type", isOptional = false)
        // Index 6, so its bit is 0x40.
        addElement("fias_id", isOptional = false)
        addElement("address", isOptional = false)
        addElement("entrance", isOptional = false)
        addElement("floor", isOptional = false)
        addElement("apartment", isOptional = false)
        addElement("comment", isOptional = false)
        addElement("lat", isOptional = false)
        addElement("lon", isOptional = false)
    }

    /**
     * Which branch runs is chosen by the decoder, not by the input. Both branches fill the same 14
     * locals and the same mask, so a change to one branch must be copied into the other.
     */
    override fun deserialize(decoder: Decoder): AddressResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i of this mask is set once element i has been read. For example, reading index 5 ORs
        // in 1 shl 5 = 0x20.
        var bitMask = 0
        // Declared nullable only so the local has a value before it is read. The constructor gets
        // null for type if the key never came.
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
        // The null start values are not defaults. An absent key leaves its bit clear, and
        // construction fails.
        var lon: Double? = null
        // Sequential formats deliver all 14 elements in order, so the full mask is set at once.
        if (compositeDecoder.decodeSequentially()) {
            // Indices 0..2 use decodeStringElement, which has no null path, so these keys must
            // hold a string.
            type = compositeDecoder.decodeStringElement(descriptor, 0)
            cityUuid = compositeDecoder.decodeStringElement(descriptor, 1)
            cityName = compositeDecoder.decodeStringElement(descriptor, 2)
            // Nullable elements use the nullable path so that an explicit null in input is
            // accepted. Plain string decoding is used only for type, city_uuid and city_name.
            pointUuid = compositeDecoder.decodeNullableSerializableElement(descriptor,
                3,
                String.serializer(),
                null)
            pointName = compositeDecoder.decodeNullableSerializableElement(descriptor,
                4,
                String.serializer(),
                null)
            addressType = compositeDecoder.decodeNullableSerializableElement(descriptor,
                5,
                String.serializer(),
                null)
            fiasId = compositeDecoder.decodeNullableSerializableElement(descriptor,
                6,
                String.serializer(),
                null)
            address = compositeDecoder.decodeNullableSerializableElement(descriptor,
                7,
                String.serializer(),
                null)
            entrance = compositeDecoder.decodeNullableSerializableElement(descriptor,
                8,
                String.serializer(),
                null)
            floor = compositeDecoder.decodeNullableSerializableElement(descriptor,
                9,
                String.serializer(),
                null)
            apartment = compositeDecoder.decodeNullableSerializableElement(descriptor,
                10,
                String.serializer(),
                null)
            comment = compositeDecoder.decodeNullableSerializableElement(descriptor,
                11,
                String.serializer(),
                null)
            // lat and lon are decoded as Double, so a numeric value or null is expected.
            lat = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, Double.serializer(), null)
            lon = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, Double.serializer(), null)
            // 16383 is 2^14 − 1, which sets bits 0 through 13, one for each of the 14 elements.
            bitMask = 16383
        } else {
            // Cleared only by the -1 branch, so the loop runs until the decoder reports the end of
            // the structure.
            var loopControlVar = true
            while (loopControlVar) {
                // -1 ends the loop. Elements may come in any order, and an index above 13 throws.
                val element = compositeDecoder.decodeElementIndex(descriptor)
                // Example: input whose keys come as city_name and then type gives index 2 and then
                // index 0. The mask goes 0 → 0x4 → 0x5, and the remaining twelve bits stay clear.
                when (element) {
                    -1 -> loopControlVar = false
                    // A repeated type key overwrites the earlier string, and the bit, already set,
                    // stays set.
                    0 -> {
                        type = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 0x1
                    }
                    1 -> {
                        cityUuid = compositeDecoder.decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 0x2
                    }
                    2 -> {
                        cityName = compositeDecoder.decodeStringElement(descriptor, 2)
                        bitMask = bitMask or 0x4
                    }
                    // From here to index 13 each branch uses the nullable path, matching the
                    // nullable entries in childSerializers.
                    3 -> {
                        // The value read earlier is passed as the previous value, which matters
                        // only if the key repeats.
                        pointUuid = compositeDecoder.decodeNullableSerializableElement(descriptor,
                            3,
                            String.serializer(),
                            pointUuid)
                        // The bit is set even when the value read is null, so presence is tracked,
                        // not non-null.
                        bitMask = bitMask or 0x8
                    }
                    4 -> {
                        pointName = compositeDecoder.decodeNullableSerializableElement(descriptor,
                            4,
                            String.serializer(),
                            pointName)
                        bitMask = bitMask or 0x10
                    }
                    5 -> {
                        addressType = compositeDecoder.decodeNullableSerializableElement(descriptor,
                            5,
                            String.serializer(),
                            addressType)
                        bitMask = bitMask or 0x20
                    }
                    6 -> {
                        fiasId = compositeDecoder.decodeNullableSerializableElement(descriptor,
                            6,
                            String.serializer(),
                            fiasId)
                        bitMask = bitMask or 0x40
                    }
                    7 -> {
                        address = compositeDecoder.decodeNullableSerializableElement(descriptor,
                            7,
                            String.serializer(),
                            address)
                        bitMask = bitMask or 0x80
                    }
                    8 -> {
                        entrance = compositeDecoder.decodeNullableSerializableElement(descriptor,
                            8,
                            String.serializer(),
                            entrance)
                        bitMask = bitMask or 0x100
                    }
                    9 -> {
                        floor = compositeDecoder.decodeNullableSerializableElement(descriptor,
                            9,
                            String.serializer(),
                            floor)
                        bitMask = bitMask or 0x200
                    }
                    10 -> {
                        apartment = compositeDecoder.decodeNullableSerializableElement(descriptor,
                            10,
                            String.serializer(),
                            apartment)
                        bitMask = bitMask or 0x400
                    }
                    11 -> {
                        comment = compositeDecoder.decodeNullableSerializableElement(descriptor,
                            11,
                            String.serializer(),
                            comment)
                        bitMask = bitMask or 0x800
                    }
                    // An explicit null for lat still sets its bit, so the constructor receives a
                    // null lat as present.
                    12 -> {
                        lat = compositeDecoder.decodeNullableSerializableElement(descriptor,
                            12,
                            Double.serializer(),
                            lat)
                        // 0x1000 is bit 12 (lat) and 0x2000 is bit 13 (lon).
                        bitMask = bitMask or 0x1000
                    }
                    13 -> {
                        lon = compositeDecoder.decodeNullableSerializableElement(descriptor,
                            13,
                            Double.serializer(),
                            lon)
                        bitMask = bitMask or 0x2000
                    }
                    else -> throw SerializationException("An unknown field for index $element")
                }
            }
        }
        // Runs only after the last element is read and after the sequential branch as well, so
        // both paths close the structure the same way.
        compositeDecoder.endStructure(descriptor)
        // Example: input without comment yields 16383 minus 0x800 = 14335, and the constructor
        // throws.
        return AddressResponse(bitMask,
            type,
            cityUuid,
            cityName,
            pointUuid,
            pointName,
            addressType,
            fiasId,
            address,
            entrance,
            floor,
            apartment,
            comment,
            lat,
            lon)
    }

    /**
     * These entries must match the nullability in the descriptor: three plain strings, nine
     * nullable strings and two nullable doubles.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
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
            Double.serializer().nullable
        )

    /**
     * Writes all 14 elements in index order.
     */
    override fun serialize(encoder: Encoder, value: AddressResponse) {
        // No mask is used on encode: every element is written, whatever its value.
        val compositeEncoder =
            encoder.beginStructure(descriptor)
        // These three properties are passed to encodeStringElement, which takes a non-null String,
        // so they cannot be null here.
        compositeEncoder.encodeStringElement(descriptor, 0, value.type)
        compositeEncoder.encodeStringElement(descriptor, 1, value.cityUuid)
        compositeEncoder.encodeStringElement(descriptor, 2, value.cityName)
        // Null values are handed to the encoder as null rather than dropped. Whether the key then
        // appears depends on the format's settings.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.pointUuid)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.pointName)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.addressType)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.fiasId)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.address)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.entrance)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.floor)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.apartment)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.comment)
        // lat and lon go through the Double serializer at indices 12 and 13, the same serializer
        // and slots that deserialize reads them with.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 12, Double.serializer(), value.lat)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 13, Double.serializer(), value.lon)
        // Must come after all 14 writes so the encoder can close the structure it opened in
        // beginStructure.
        compositeEncoder.endStructure(descriptor)
    }
}
