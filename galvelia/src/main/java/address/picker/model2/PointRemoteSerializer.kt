/*
 * Converts PointRemote to and from kotlinx.serialization formats by hand through a twelve-element
 * descriptor whose indices 0 to 11 are shared by deserialize, serialize and childSerializers. Five
 * elements are required: uuid, name, lat, lon and status. The other seven are optional nullable
 * values that default to null. Decoding either reads every element in order or loops over reported
 * indices, setting one bit per element, and then checks only the required bits. Encoding follows
 * index order, always writing required values and writing optional ones only when they are
 * non-null or when the format asks for defaults.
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

object PointRemoteSerializer : GeneratedSerializer<PointRemote> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.galvelia.address.picker.impl.data.model.PointRemote") {
            // id is optional yet comes first, so descriptor order decides index 0 regardless of
            // which elements are required. The snake_case names here are the keys used on the
            // wire.
            element("id", Int.serializer().nullable.descriptor, isOptional = true)
            element("uuid", String.serializer().descriptor)
            element("name", String.serializer().descriptor)
            element("address", String.serializer().nullable.descriptor, isOptional = true)
            element("lat", Double.serializer().descriptor)
            element("lon", Double.serializer().descriptor)
            element("distance", Int.serializer().nullable.descriptor, isOptional = true)
            element("work_hours", String.serializer().nullable.descriptor, isOptional = true)
            element("comment", String.serializer().nullable.descriptor, isOptional = true)
            element("preparation_time", Int.serializer().nullable.descriptor, isOptional = true)
            element("is_open", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("status", String.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): PointRemote {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements that have been read
        var seen = 0
        var id: Int? = null
        var uuid: String? = null
        var name: String? = null
        var address: String? = null
        // lat and lon start at 0.0 only as placeholders, and the mask check throws before they can
        // be returned unless both were decoded.
        var lat: Double = 0.0
        var lon: Double = 0.0
        var distance: Int? = null
        var workHours: String? = null
        var comment: String? = null
        var preparationTime: Int? = null
        var isOpen: Boolean? = null
        var status: String? = null
        // Sequential formats present all twelve elements in declaration order, so the mask becomes
        // 4095, the twelve low bits 0xFFF, without per-field bookkeeping.
        if (dec.decodeSequentially()) {
            // Each nullable element is read with no previous value, so null is passed as the last
            // argument.
            id = dec.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), null)
            uuid = dec.decodeStringElement(descriptor, 1)
            name = dec.decodeStringElement(descriptor, 2)
            address = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(),
                    null)
            lat = dec.decodeDoubleElement(descriptor, 4)
            lon = dec.decodeDoubleElement(descriptor, 5)
            distance = dec.decodeNullableSerializableElement(descriptor, 6, Int.serializer(),
                    null)
            workHours = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(),
                    null)
            comment = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer(),
                    null)
            preparationTime = dec.decodeNullableSerializableElement(descriptor, 9,
                    Int.serializer(), null)
            isOpen = dec.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(),
                    null)
            status = dec.decodeStringElement(descriptor, 11)
            seen = 4095
        } else {
            while (true) {
                // The format yields indices in whatever order keys arrive, or -1 when the object
                // is finished. An index that comes twice is decoded again and overwrites the
                // earlier value.
                val index: Int = dec.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> {
                        // The current id is passed as the previous value, and the decoded value,
                        // including an explicit null, replaces it.
                        id = dec.decodeNullableSerializableElement(descriptor, 0, Int.serializer(),
                                id)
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
                        address = dec.decodeNullableSerializableElement(descriptor, 3,
                                String.serializer(), address)
                        seen = seen or 8
                    }
                    4 -> {
                        // lat and lon are non-nullable, so they are read with decodeDoubleElement
                        // rather than the nullable form used for the optional fields.
                        lat = dec.decodeDoubleElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        lon = dec.decodeDoubleElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        distance = dec.decodeNullableSerializableElement(descriptor, 6,
                                Int.serializer(), distance)
                        seen = seen or 0x40
                    }
                    7 -> {
                        workHours = dec.decodeNullableSerializableElement(descriptor, 7,
                                String.serializer(), workHours)
                        seen = seen or 0x80
                    }
                    8 -> {
                        comment = dec.decodeNullableSerializableElement(descriptor, 8,
                                String.serializer(), comment)
                        seen = seen or 0x100
                    }
                    9 -> {
                        preparationTime = dec.decodeNullableSerializableElement(descriptor, 9,
                                Int.serializer(), preparationTime)
                        seen = seen or 0x200
                    }
                    10 -> {
                        isOpen = dec.decodeNullableSerializableElement(descriptor, 10,
                                Boolean.serializer(), isOpen)
                        seen = seen or 0x400
                    }
                    11 -> {
                        status = dec.decodeStringElement(descriptor, 11)
                        seen = seen or 0x800
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        dec.endStructure(descriptor)
        // uuid, name, lat, lon and status are required
        if ((seen and 0x836) != 0x836) {
            // The mask 0x836 is 0x2 + 0x4 + 0x10 + 0x20 + 0x800. For example, input that has every
            // key except status gives seen 0x7FF, and 0x7FF and 0x836 is 0x36, so status is
            // reported missing.
            throwMissingFieldException(seen, 0x836, descriptor)
        }
        // The assertions on uuid, name and status hold once the check passes, because their bits
        // are set only right after assignment. The optional fields pass through as decoded, and
        // they are null when absent.
        return PointRemote(id = id, uuid = uuid!!, name = name!!, address = address, lat = lat, lon =
                lon, distance = distance, workHours = workHours, comment = comment,
                preparationTime = preparationTime, isOpen = isOpen, status = status!!)
    }

    /**
     * Lists each element's serializer in descriptor index order, using the nullable form where the
     * property is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable,
            String.serializer(), String.serializer(), String.serializer().nullable, Double.serializer(),
            Double.serializer(), Int.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable, Int.serializer().nullable, Boolean.serializer().nullable,
            String.serializer())

    override fun serialize(encoder: Encoder, value: PointRemote) {
        val enc = encoder.beginStructure(descriptor)
        // An optional element equal to its null default is left out unless the encoder is set to
        // encode defaults, so a decoded point with absent keys is written back without them.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            enc.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.id)
        }
        // Required elements are written unconditionally, interleaved with the optional ones in
        // index order.
        enc.encodeStringElement(descriptor, 1, value.uuid)
        enc.encodeStringElement(descriptor, 2, value.name)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.address != null) {
            enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.address)
        }
        enc.encodeDoubleElement(descriptor, 4, value.lat)
        enc.encodeDoubleElement(descriptor, 5, value.lon)
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.distance != null) {
            enc.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.distance)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.workHours != null) {
            enc.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.workHours)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.comment != null) {
            enc.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.comment)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 9) || value.preparationTime != null) {
            enc.encodeNullableSerializableElement(descriptor, 9, Int.serializer(), value.preparationTime)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 10) || value.isOpen != null) {
            enc.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.isOpen)
        }
        enc.encodeStringElement(descriptor, 11, value.status)
        enc.endStructure(descriptor)
    }
}
