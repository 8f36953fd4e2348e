/*
 * Converts ConfirmDeleteBody to and from a structure with one element, "code", at index 0.
 * serialize writes that string. deserialize reads it either in one fixed-order pass or through an
 * index loop, and records each read in a bit mask. It then throws through
 * throwMissingFieldException before building the object if the element never arrived. Both
 * directions find the element by its index in the shared descriptor.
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

object ConfirmDeleteBodySerializer : KSerializer<ConfirmDeleteBody> {

    /**
     * The element's position here is its index, so the 0 used in serialize and deserialize must
     * stay in step with this list.
     */
    override val descriptor = buildClassSerialDescriptor(
        "ru.galvelia.profile.impl.data.models.ConfirmDeleteBody"
    ) {
        element("code", String.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: ConfirmDeleteBody) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.code)
        }
    }

    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): ConfirmDeleteBody {
        var code: String? = null
        // Bit mask of the elements that were read
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // This is true only when the format promises every element in declaration order. The
            // loop is then skipped and the mask is set directly.
            if (decodeSequentially()) {
                code = decodeStringElement(descriptor, 0)
                seen = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            code = decodeStringElement(descriptor, 0)
                            seen = 1
                        }
                        else -> throw SerializationException("Unknown element index $index")
                    }
                }
            }
        }

        // Bit 1 is set only right after code is assigned, so passing this check means code!! below
        // cannot see null.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return ConfirmDeleteBody(
            code = code!!
        )
    }
}
