/*
 * Encodes and decodes ComboProductDetails as a structure with a required product and an optional
 * canSelect flag. Decoding either reads both elements at once in sequential mode, or loops over
 * the indices the format reports until DECODE_DONE. Each element read sets a bit in seen. After
 * the structure ends, only the product bit is required.
 */
package productdetails.childconfig

import app.nutrition.ModifierRequestResponse
import app.nutrition.ModifierRequestResponseSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

// region: Serializer
object ComboProductDetailsSerializer : KSerializer<ComboProductDetails> {
    /**
     * The sealed ChildConfig serializer writes this serial name as the subclass discriminator, so
     * changing it stops already encoded data from decoding.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ru.galvelia.product.details.impl.ProductComponentImpl.ChildConfig.ComboProductDetails") {
            element("product", ModifierRequestResponseSerializer.descriptor, isOptional = false)
            // canSelect is optional and defaults to true, so only product is required.
            element("canSelect", Boolean.serializer().descriptor, isOptional = true)
        }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): ComboProductDetails {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val hasNextElement = compositeDecoder.decodeSequentially()

        var index0: ModifierRequestResponse? = null
        // Stays null when canSelect is absent, and the return then turns it into true.
        var index1: Boolean? = null
        // Bit 0 marks product and bit 1 marks canSelect.
        var seen = 0

        using@ while (true) {
            // Sequential mode reads canSelect as well, so that data must always contain it.
            val index = if (hasNextElement) {
                index0 = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    0,
                    ModifierRequestResponseSerializer,
                    index0
                )
                index1 = compositeDecoder.decodeBooleanElement(descriptor, 1)
                // 3 sets both bits, the same as reading both elements by index.
                seen = 3
                CompositeDecoder.DECODE_DONE
            }
            else compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // A repeated product key replaces the earlier value, which is passed in as the
                    // previous one.
                    index0 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        ModifierRequestResponseSerializer,
                        index0
                    )
                    seen = seen or 1
                }
                1 -> {
                    // A repeated canSelect overwrites the earlier boolean.
                    index1 = compositeDecoder.decodeBooleanElement(descriptor, index)
                    seen = seen or 2
                }
                CompositeDecoder.DECODE_DONE -> break@using
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // The structure is closed before the check, so a missing product is only reported after
        // the format has finished reading the whole structure.
        compositeDecoder.endStructure(descriptor)
        // Only bit 0, product, is checked. A missing canSelect falls back to true.
        if ((seen and 1) != 1) {
            // Example: if only canSelect was read, seen is 2 and 2 and 1 is 0, so this throws and
            // names product.
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The check above guarantees that index0 is set, so the non-null assertion cannot fail
        // here.
        return ComboProductDetails(
            product = index0!!,
            canSelect = index1 ?: true
        )
    }

    override fun serialize(encoder: Encoder, value: ComboProductDetails) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            ModifierRequestResponseSerializer,
            value.product
        )
        // The default value true is left out unless the format asks for defaults, and false is
        // always written. Example: false writes both elements, while true usually writes only
        // product.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !value.canSelect) {
            compositeEncoder.encodeBooleanElement(descriptor, 1, value.canSelect)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
// endregion
