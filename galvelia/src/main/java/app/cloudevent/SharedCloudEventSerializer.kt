/*
 * Hand-written kotlinx.serialization serializer for SharedCloudEvent, attached through the
 * @Serializable(with = ...) annotation on that class. The descriptor fixes seven elements by
 * index, and childSerializers, deserialize and serialize all address elements by those same
 * indices, so all four must stay in step with the data class constructor. Decoding records which
 * indices arrived in a bitmask and rejects input that lacks any of the first five string fields.
 * Encoding always writes those five and writes the two nullable ones only when they are non-null
 * or the format asks for defaults.
 */
package app.cloudevent

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SharedCloudEventSerializer : GeneratedSerializer<SharedCloudEvent> {

    /**
     * The serial name given here is the one reported in MissingFieldException when required fields
     * are absent.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ru.galvelia.centrifugal.api.models.SharedCloudEvent") {
            element<String>("specversion")
            element<String>("type")
            element<String>("source")
            element<String>("id")
            element<String>("time")
            // isOptional lets a format accept input without this key or the next one; deserialize
            // then leaves them null and sets no bit.
            element<String?>("datacontenttype", isOptional = true)
            element("data", JsonElement.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Returns one serializer per descriptor element in the same index order; the last two are
     * nullable to match the optional elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            JsonElement.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): SharedCloudEvent {
        // Every field starts null; the required five are checked against seen after decoding and
        // before the non-null assertions.
        var specversion: String? = null
        var type: String? = null
        var source: String? = null
        var id: String? = null
        var time: String? = null
        var datacontenttype: String? = null
        var data: JsonElement? = null
        // One bit per element index that has been read.
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // A true result means the format supplies every element in order, so each one is read
            // once by fixed index; 127 is 0x7F (1+2+4+8+0x10+0x20+0x40), marking all seven as
            // present.
            if (decodeSequentially()) {
                specversion = decodeStringElement(descriptor, 0)
                type = decodeStringElement(descriptor, 1)
                source = decodeStringElement(descriptor, 2)
                id = decodeStringElement(descriptor, 3)
                time = decodeStringElement(descriptor, 4)
                datacontenttype = decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
                data = decodeNullableSerializableElement(descriptor, 6, JsonElement.serializer(), null)
                seen = 127
            } else {
                // Otherwise the format returns element indices in input order until DECODE_DONE;
                // each branch sets bit 1 shl index, for example index 4 sets 0x10. Any index other
                // than 0..6 reaches the throwing branch.
                loop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        DECODE_DONE -> break@loop
                        0 -> {
                            specversion = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            type = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            source = decodeStringElement(descriptor, 2)
                            seen = seen or 4
                        }
                        3 -> {
                            id = decodeStringElement(descriptor, 3)
                            seen = seen or 8
                        }
                        4 -> {
                            time = decodeStringElement(descriptor, 4)
                            seen = seen or 0x10
                        }
                        5 -> {
                            // The current value is passed as the previous one, so a repeated key
                            // overwrites it; an explicit null still sets the bit.
                            datacontenttype = decodeNullableSerializableElement(descriptor, 5, String.serializer(), datacontenttype)
                            seen = seen or 0x20
                        }
                        6 -> {
                            data = decodeNullableSerializableElement(descriptor, 6, JsonElement.serializer(), data)
                            seen = seen or 0x40
                        }
                        else -> throw SerializationException("An unknown field for index $i")
                    }
                }
            }
        }
        // The first five elements are required.
        if ((seen and 0x1f) != 0x1f) {
            // Lists the names of required indices whose bit is clear. Example: reading only
            // specversion, type and time gives seen = 1|2|0x10 = 0x13; bits 2 and 3 are clear, so
            // the list is source, id.
            val missingFields = (0 until 5)
                .filter { (seen and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }
        // The assertions cannot fail here, because the mask check above guarantees that all five
        // required strings were assigned.
        return SharedCloudEvent(
            specversion = specversion!!,
            type = type!!,
            source = source!!,
            id = id!!,
            time = time!!,
            datacontenttype = datacontenttype,
            data = data
        )
    }

    /**
     * The five required strings are always written, in descriptor order.
     */
    override fun serialize(encoder: Encoder, value: SharedCloudEvent) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.specversion)
        encodeStringElement(descriptor, 1, value.type)
        encodeStringElement(descriptor, 2, value.source)
        encodeStringElement(descriptor, 3, value.id)
        encodeStringElement(descriptor, 4, value.time)
        // With defaults not requested, a null value is skipped entirely; for example
        // datacontenttype = null leaves no key, and decoding then yields null again. With defaults
        // requested, an explicit null is written.
        if (shouldEncodeElementDefault(descriptor, 5) || value.datacontenttype != null) {
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.datacontenttype)
        }
        if (shouldEncodeElementDefault(descriptor, 6) || value.data != null) {
            encodeNullableSerializableElement(descriptor, 6, JsonElement.serializer(), value.data)
        }
    }
}
