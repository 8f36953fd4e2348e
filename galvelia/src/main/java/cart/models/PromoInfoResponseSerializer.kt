/*
 * Encodes and decodes PromoInfoResponse as three elements: title, description and the optional key
 * action_id, which maps to actionId. Title and description are required strings. Action_id may be
 * absent or null and then decodes as null; on output it is omitted when null unless the format
 * encodes defaults. Deserialize records the elements read as bits 1, 2 and 4 but checks only the
 * first two, so the indices shared by the descriptor, serialize, deserialize and childSerializers
 * must stay aligned.
 */
package cart.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PromoInfoResponseSerializer : GeneratedSerializer<PromoInfoResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ru.galvelia.cart.data.impl.models.PromoInfoResponse") {
            element<String>("title")
            element<String>("description")
            // isOptional lets input leave out action_id; title and description carry no such flag.
            element<String?>("action_id", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: PromoInfoResponse) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.title)
            encodeStringElement(descriptor, 1, value.description)

            // With a null actionId and a format that does not ask for defaults, the key is
            // skipped. Decoding accepts that, because bit 4 is not required.
            if (shouldEncodeElementDefault(descriptor, 2) || value.actionId != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.actionId)
            }
        }
    }

    override fun deserialize(decoder: Decoder): PromoInfoResponse {
        return decoder.decodeStructure(descriptor) {
            var title: String? = null
            var description: String? = null
            var actionId: String? = null
            // Bit set of the elements read; "title" and "description" are required.
            var seen = 0

            // Sequential formats supply all three elements in order, so seen is set to 7, which is
            // bits 1, 2 and 4 together.
            if (decodeSequentially()) {
                title = decodeStringElement(descriptor, 0)
                description = decodeStringElement(descriptor, 1)
                actionId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
                seen = 7
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            title = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            description = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            // Passes the value decoded so far as the previous value; a repeated
                            // key replaces it.
                            actionId = decodeNullableSerializableElement(descriptor, 2, String.serializer(), actionId)
                            seen = seen or 4
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
            // Mask 3 covers title and description only. Example: input with title and action_id
            // gives seen = 1 or 4 = 5. Since 5 and 3 is 1, the call throws and reports description
            // as missing.
            if ((seen and 3) != 3) {
                throwMissingFieldException(seen, 3, descriptor)
            }
            // The non-null assertions hold because the mask check proved both strings were read.
            PromoInfoResponse(
                title = title!!,
                description = description!!,
                actionId = actionId
            )
        }
    }

    /**
     * Index order matches the descriptor, with the nullable wrapper for action_id.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer().nullable)
    }
}
