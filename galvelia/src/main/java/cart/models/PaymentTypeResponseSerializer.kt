/*
 * Converts PaymentTypeResponse to and from a two-element structure, with index 0 for uuid and
 * index 1 for name. Encoding writes both strings in index order. Decoding reads them in order when
 * the format allows it, and otherwise loops over whatever indices arrive, marking each one in a
 * bit set. Both elements are required, so a missing one stops decoding before the object is built.
 * The descriptor, the encode calls and childSerializers must keep the same element order.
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
object PaymentTypeResponseSerializer : GeneratedSerializer<PaymentTypeResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ru.galvelia.cart.data.impl.models.PaymentTypeResponse") {
            element<String>("uuid")
            element<String>("name")
        }

    override fun serialize(encoder: Encoder, value: PaymentTypeResponse) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.uuid)
            encodeStringElement(descriptor, 1, value.name)
        }
    }

    override fun deserialize(decoder: Decoder): PaymentTypeResponse {
        return decoder.decodeStructure(descriptor) {
            var uuid: String? = null
            var name: String? = null
            // Bit set of the elements read; checked against the required ones.
            var seen = 0
            // Sequential formats deliver every element in descriptor order, so both strings are
            // read and both bits are marked at once.
            if (decodeSequentially()) {
                uuid = decodeStringElement(descriptor, 0)
                name = decodeStringElement(descriptor, 1)
                seen = 3
            } else {
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            uuid = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            name = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
            // Example: input with only name gives seen = 2. Since 2 and 3 is 2, not 3, the call
            // throws and reports uuid as missing.
            if ((seen and 3) != 3) {
                throwMissingFieldException(seen, 3, descriptor)
            }
            // The mask check above proves both strings were assigned, so these non-null assertions
            // cannot fail.
            PaymentTypeResponse(uuid = uuid!!, name = name!!)
        }
    }

    /**
     * One serializer per element, in index order, matching the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }
}
