/*
 * Converts PointFilterRemote to and from kotlinx.serialization formats by hand through a
 * two-element descriptor, with id at index 0 and name at index 1. Decoding fills both strings
 * either in order or by reported index, marking bits 1 and 2, and rejects the object unless both
 * bits are set. Encoding always writes both strings in the same order.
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

object PointFilterRemoteSerializer : GeneratedSerializer<PointFilterRemote> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.galvelia.address.picker.impl.data.model.PointFilterRemote") {
            element("id", String.serializer().descriptor)
            element("name", String.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): PointFilterRemote {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements that have been read
        var seen = 0
        var id: String? = null
        var name: String? = null
        // Sequential formats deliver both elements in order, so the mask is set straight to 3.
        if (dec.decodeSequentially()) {
            id = dec.decodeStringElement(descriptor, 0)
            name = dec.decodeStringElement(descriptor, 1)
            seen = 3
        } else {
            while (true) {
                // A value of -1 ends the object, and any index other than 0 or 1 is rejected as
                // unknown.
                val index: Int = dec.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> {
                        id = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        name = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        dec.endStructure(descriptor)
        // Both elements are required
        if ((seen and 3) != 3) {
            // Input carrying only name leaves seen at 2, and 2 and 3 is 2, so id is reported
            // missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both assertions hold after the mask check, since each bit is set only right after its
        // string is assigned.
        return PointFilterRemote(id = id!!, name = name!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
            String.serializer())

    override fun serialize(encoder: Encoder, value: PointFilterRemote) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.encodeStringElement(descriptor, 1, value.name)
        enc.endStructure(descriptor)
    }
}
