/*
 * Encodes and decodes ChangeProduct as a structure with two required fields. Both directions share
 * one descriptor and take the modifierList serializer from ChangeProduct.childSerializers[1], so
 * that slot must stay non-null. When the format allows sequential decoding, both fields are read
 * in order; otherwise the decoder loops over element indices while a bit mask records which fields
 * arrived.
 */
package productdetails.childconfig

import app.nutrition.ModifierRequestResponse
import app.nutrition.ModifierRequestResponseSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

// region: Serializer
object ChangeProductSerializer : KSerializer<ChangeProduct> {
    /**
     * Changing the serial name changes the discriminator the sealed ChildConfig serializer writes
     * for this subclass, so data encoded under the old name would no longer decode.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.galvelia.product.details.impl.ProductComponentImpl.ChildConfig.ChangeProduct") {
        element("selectedModifier", ModifierRequestResponseSerializer.descriptor, isOptional = false)
        element("modifierList", ChangeProduct.childSerializers[1]!!.value.descriptor, isOptional = false)
    }

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ChangeProduct {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // True only for formats that guarantee all elements in declaration order; the loop then
        // reads both fields once and stops.
        val hasNextElement = compositeDecoder.decodeSequentially()
        var index0: ModifierRequestResponse? = null
        var index1: List<ModifierRequestResponse>? = null
        // Bit 1 marks selectedModifier and bit 2 marks modifierList, so 3 means both were read.
        var seen = 0

        using@ while (true) {
            val index = if (hasNextElement) {
                index0 = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    0,
                    ModifierRequestResponseSerializer,
                    null
                )
                index1 = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    1,
                    ChangeProduct.childSerializers[1]!!.value as KSerializer<List<ModifierRequestResponse>>,
                    null
                )
                // The sequential path sets both bits at once and yields DECODE_DONE, so the when
                // below breaks on the first pass.
                seen = 3
                CompositeDecoder.DECODE_DONE
            }
            else compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    index0 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        index,
                        ModifierRequestResponseSerializer,
                        index0
                    )
                    // A repeated key is decoded again with the earlier value passed as
                    // previousValue, and it just sets the same bit again.
                    seen = seen or 1
                }
                1 -> {
                    index1 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        index,
                        ChangeProduct.childSerializers[index]!!.value as KSerializer<List<ModifierRequestResponse>>,
                        index1
                    )
                    seen = seen or 2
                }
                CompositeDecoder.DECODE_DONE -> break@using
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input holding only selectedModifier leaves seen at 1; 1 and 3 is 1, not 3, so
        // the exception reports modifierList as missing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both non-null assertions hold because the mask check above guarantees that each field
        // was decoded.
        return ChangeProduct(
            selectedModifier = index0!!,
            modifierList = index1!!
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ChangeProduct) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Both fields are always written, in index order, because neither is optional.
        compositeEncoder.encodeSerializableElement(descriptor, 0, ModifierRequestResponseSerializer, value.selectedModifier)
        compositeEncoder.encodeSerializableElement(descriptor, 1, ChangeProduct.childSerializers[1]!!.value as KSerializer<List<ModifierRequestResponse>>, value.modifierList)
        compositeEncoder.endStructure(descriptor)
    }
}
// endregion
