/*
 * Serializes OrderResponse as a six-element structure: five strings plus the Long total. serialize
 * writes each property at its descriptor index with the matching typed call. deserialize gathers
 * values into nullable locals through a sequential pass or an index loop, and marks each one with
 * its own bit in seen. It checks the full mask 63 before the constructor runs. The element order
 * in the descriptor, the indices in both methods and the bit values are one contract. Reordering
 * or adding an element means updating all three, along with the 63 mask.
 */
package app.profile.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object OrderResponseSerializer : KSerializer<OrderResponse> {

    /**
     * Element order defines indices 0 to 5 and mask bits 1 to 0x20. The Kotlin property createdAt
     * travels under the wire name created_at.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ru.galvelia.profile.impl.data.models.OrderResponse"
    ) {
        element("uuid", String.serializer().descriptor)
        element("title", String.serializer().descriptor)
        element("status", String.serializer().descriptor)
        element("created_at", String.serializer().descriptor)
        // total is the only element that is not a string, so both directions use the Long element
        // calls for index 4.
        element("total", Long.serializer().descriptor)
        element("image", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: OrderResponse) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.uuid)
            encodeStringElement(descriptor, 1, value.title)
            encodeStringElement(descriptor, 2, value.status)
            encodeStringElement(descriptor, 3, value.createdAt)
            encodeLongElement(descriptor, 4, value.total)
            encodeStringElement(descriptor, 5, value.image)
        }
    }

    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): OrderResponse {
        var uuid: String? = null
        var title: String? = null
        var status: String? = null
        var createdAt: String? = null
        var total: Long? = null
        var image: String? = null
        // Bit mask of the elements that were read
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // On ordered input all six elements are read in index order, and seen jumps straight
            // to 63, the six low bits set.
            if (decodeSequentially()) {
                uuid = decodeStringElement(descriptor, 0)
                title = decodeStringElement(descriptor, 1)
                status = decodeStringElement(descriptor, 2)
                createdAt = decodeStringElement(descriptor, 3)
                total = decodeLongElement(descriptor, 4)
                image = decodeStringElement(descriptor, 5)
                seen = 63
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            uuid = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            title = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            status = decodeStringElement(descriptor, 2)
                            seen = seen or 4
                        }
                        3 -> {
                            createdAt = decodeStringElement(descriptor, 3)
                            seen = seen or 8
                        }
                        4 -> {
                            total = decodeLongElement(descriptor, 4)
                            // 0x10 is 16, the bit for index 4. The 0x20 below is 32, the bit for
                            // index 5.
                            seen = seen or 0x10
                        }
                        5 -> {
                            image = decodeStringElement(descriptor, 5)
                            seen = seen or 0x20
                        }
                        else -> throw SerializationException("Unknown element index $index")
                    }
                }
            }
        }

        // An input without image leaves seen at 31, and 31 and 63 is 31, so the exception names
        // image as missing.
        if ((seen and 63) != 63) {
            throwMissingFieldException(seen, 63, descriptor)
        }

        // Every !! here follows a set bit for its field, so none can hit null once the mask check
        // passes. total unboxes from Long? to Long.
        return OrderResponse(
            uuid = uuid!!,
            title = title!!,
            status = status!!,
            createdAt = createdAt!!,
            total = total!!,
            image = image!!
        )
    }
}
