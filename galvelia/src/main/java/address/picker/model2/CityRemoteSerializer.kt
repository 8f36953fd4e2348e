/*
 * Converts CityRemote to and from kotlinx.serialization formats by hand through a seven-element
 * descriptor. In it, id, uuid and name are required and the other four elements are optional
 * nullable values. Decoding reads elements in order or by reported index and tracks them in a bit
 * mask, but it checks only the three required bits, so absent optional keys stay null. Encoding
 * always writes the required elements and skips each optional one that is null unless the format
 * asks for defaults, which keeps decode and encode symmetric.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package address.picker.model2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object CityRemoteSerializer : GeneratedSerializer<CityRemote> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.galvelia.address.picker.impl.data.model.CityRemote") {
            element("id", Int.serializer().descriptor)
            element("uuid", String.serializer().descriptor)
            element("name", String.serializer().descriptor)
            // isOptional lets formats accept input with this key absent, and the matching
            // constructor default is null.
            element("count_points", Int.serializer().nullable.descriptor, isOptional = true)
            element("content", String.serializer().nullable.descriptor, isOptional = true)
            element("lat", Double.serializer().nullable.descriptor, isOptional = true)
            element("lon", Double.serializer().nullable.descriptor, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): CityRemote {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements that have been read
        var seen = 0
        // id starts at 0 only as a placeholder, since the mask check rejects input that never
        // supplied it.
        var id: Int = 0
        var uuid: String? = null
        var name: String? = null
        var countPoints: Int? = null
        var content: String? = null
        var lat: Double? = null
        var lon: Double? = null
        // In sequential mode every element is present in order, so all seven bits are set at once
        // as 127.
        if (dec.decodeSequentially()) {
            id = dec.decodeIntElement(descriptor, 0)
            uuid = dec.decodeStringElement(descriptor, 1)
            name = dec.decodeStringElement(descriptor, 2)
            // The last argument is the previous value, and in sequential mode there is none, so
            // null is passed.
            countPoints = dec.decodeNullableSerializableElement(descriptor, 3, Int.serializer(),
                    null)
            content = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
                    null)
            lat = dec.decodeNullableSerializableElement(descriptor, 5, Double.serializer(),
                    null)
            lon = dec.decodeNullableSerializableElement(descriptor, 6, Double.serializer(),
                    null)
            seen = 127
        } else {
            while (true) {
                val index: Int = dec.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> {
                        id = dec.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        uuid = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        name = dec.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        // The current countPoints is passed as the previous value, and the decoded
                        // value, including an explicit null, replaces it.
                        countPoints =
                                dec.decodeNullableSerializableElement(descriptor, 3, Int.serializer(),
                                        countPoints)
                        seen = seen or 8
                    }
                    4 -> {
                        content =
                                dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
                                        content)
                        seen = seen or 0x10
                    }
                    5 -> {
                        lat =
                                dec.decodeNullableSerializableElement(descriptor, 5, Double.serializer(),
                                        lat)
                        seen = seen or 0x20
                    }
                    6 -> {
                        lon =
                                dec.decodeNullableSerializableElement(descriptor, 6, Double.serializer(),
                                        lon)
                        seen = seen or 0x40
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        dec.endStructure(descriptor)
        // id, uuid and name are required
        if ((seen and 7) != 7) {
            // Bits 8 through 0x40 are ignored here. For example, input with id, name and lat gives
            // seen 0x25, and 0x25 and 7 is 5, so uuid is reported missing.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // uuid and name are non-null here because bits 2 and 4 are set only right after they are
        // assigned.
        return CityRemote(id = id, uuid = uuid!!, name = name!!, countPoints = countPoints,
                content = content, lat = lat, lon = lon)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(),
            String.serializer(), String.serializer(), Int.serializer().nullable, String.serializer().nullable,
            Double.serializer().nullable, Double.serializer().nullable)

    override fun serialize(encoder: Encoder, value: CityRemote) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeIntElement(descriptor, 0, value.id)
        enc.encodeStringElement(descriptor, 1, value.uuid)
        enc.encodeStringElement(descriptor, 2, value.name)
        // A null optional equals its null default and is omitted unless the encoder is configured
        // to write defaults, while a non-null value is always written.
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.countPoints != null) {
            enc.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.countPoints)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.content != null) {
            enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.content)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.lat != null) {
            enc.encodeNullableSerializableElement(descriptor, 5, Double.serializer(), value.lat)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.lon != null) {
            enc.encodeNullableSerializableElement(descriptor, 6, Double.serializer(), value.lon)
        }
        enc.endStructure(descriptor)
    }
}
