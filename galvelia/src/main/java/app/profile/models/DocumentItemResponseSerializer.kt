/*
 * Converts DocumentItemResponse to and from a two-element structure: title at index 0 and url at
 * index 1. serialize writes both strings in index order. deserialize stores each string it meets
 * in a local variable and ORs that element's bit into seen. Afterwards it demands mask 3 before
 * building the object. The index numbers, the mask bits and the descriptor order have to change
 * together.
 */
package app.profile.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object DocumentItemResponseSerializer : KSerializer<DocumentItemResponse> {

    /**
     * Declaration order fixes the indices and bits: title is index 0 with bit 1, and url is index
     * 1 with bit 2.
     */
    override val descriptor = buildClassSerialDescriptor(
        "ru.galvelia.profile.impl.data.models.DocumentItemResponse"
    ) {
        element("title", String.serializer().descriptor)
        element("url", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: DocumentItemResponse) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.title)
            encodeStringElement(descriptor, 1, value.url)
        }
    }

    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): DocumentItemResponse {
        var title: String? = null
        var url: String? = null
        // Bit mask of the elements that were read
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // With ordered input both elements are read back to back, and seen becomes 3, meaning
            // both bits are set.
            if (decodeSequentially()) {
                title = decodeStringElement(descriptor, 0)
                url = decodeStringElement(descriptor, 1)
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            title = decodeStringElement(descriptor, 0)
                            // OR keeps the bits from earlier keys, so title and url may arrive in
                            // either order. A repeated key overwrites the value without changing
                            // the mask.
                            seen = seen or 1
                        }
                        1 -> {
                            url = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        else -> throw SerializationException("Unknown element index $index")
                    }
                }
            }
        }

        // If only title arrives, seen is 1, and 1 and 3 is 1, not 3, so the exception names url as
        // the missing field.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        return DocumentItemResponse(
            title = title!!,
            url = url!!
        )
    }
}
