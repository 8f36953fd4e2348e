/*
 * Encodes PromoCodeRequest as a one-element structure whose key promo_code maps to promoCode, and
 * decodes it back, failing if the key is absent. The single required element is tracked as bit 1
 * in a seen flag. The descriptor, serialize, deserialize and childSerializers all refer to index
 * 0.
 */
package cart.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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
object PromoCodeRequestSerializer : GeneratedSerializer<PromoCodeRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ru.galvelia.cart.data.impl.models.PromoCodeRequest") {
            element<String>("promo_code")
        }

    override fun serialize(encoder: Encoder, value: PromoCodeRequest) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.promoCode)
        }
    }

    override fun deserialize(decoder: Decoder): PromoCodeRequest {
        return decoder.decodeStructure(descriptor) {
            var promoCode: String? = null
            // Bit set of the elements read; checked against the required ones.
            var seen = 0
            // Sequential formats deliver the one element directly, so it is read and marked seen.
            if (decodeSequentially()) {
                promoCode = decodeStringElement(descriptor, 0)
                seen = 1
            } else {
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            promoCode = decodeStringElement(descriptor, 0)
                            // Assigning 1 instead of or-ing gives the same result with only one
                            // element; a repeated key simply overwrites promoCode.
                            seen = 1
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
            // If no promo_code key arrived, seen stays 0. Since 0 and 1 is 0, the call throws and
            // reports promo_code as missing.
            if ((seen and 1) != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }
            // Reached only when the key was decoded, so promoCode is non-null here.
            PromoCodeRequest(promoCode = promoCode!!)
        }
    }

    /**
     * Must match the descriptor: a single String serializer for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }
}
