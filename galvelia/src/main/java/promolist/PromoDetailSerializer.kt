/*
 * Serializes PromoDetail as a structure with one required element, promo, which is encoded by
 * Promotion's serializer. The descriptor's serial name sits under the sealed parent's name, and
 * the sealed serializer picks the subclass by that name. Decoding stores the element in a local
 * and records its arrival in a bit mask. PromoDetail is built only when the mask shows that the
 * field was read.
 */
package promolist

import app.promotion.Promotion
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PromoDetailSerializer : GeneratedSerializer<PromoDetail> {
    /**
     * The element count 1 must match the number of addElement calls, and false marks promo as not
     * optional.
     */
    override val descriptor : SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvelia.cart.checkout.impl.cartlist.promolist.PromoListComponentImpl.ChildSlotConfig.PromoDetail", this, 1).apply {
        addElement("promo", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Promotion.serializer())

    override fun deserialize(decoder: Decoder): PromoDetail {
        var bitMask0 = 0
        var local0: Promotion? = null
        decoder.decodeStructure(descriptor) {
            // Sequential formats deliver elements in declared order without indices, so index 0 is
            // read directly.
            if (decodeSequentially()) {
                local0 = decodeSerializableElement(descriptor, 0, Promotion.serializer()) as Promotion
                bitMask0 = bitMask0 or 1
            } else {
                var flag = true
                while (flag) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> {
                            flag = false
                        }

                        0 -> {
                            // previousValue hands an earlier promo value to the decoder when the
                            // key repeats.
                            local0 = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = Promotion.serializer(),
                                previousValue = local0
                            ) as Promotion
                            bitMask0 = bitMask0 or 1
                        }

                        else -> {
                            // Any index other than 0 or DECODE_DONE lies outside this one-element
                            // descriptor.
                            throw SerializationException("An unknown field for index $index")
                        }
                    }
                }
            }
        }
        return PromoDetail(
            promo = if (bitMask0 and 1 == 0) {
                throwMissingFieldException(bitMask0, 1, descriptor)
            } else {
                local0
            } as Promotion
        )
    }

    override fun serialize(encoder: Encoder, value: PromoDetail) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, Promotion.serializer(), value.promo)
        }
    }
}
