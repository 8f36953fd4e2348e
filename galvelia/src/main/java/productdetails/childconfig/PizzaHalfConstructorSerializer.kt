/*
 * Encodes and decodes PizzaHalfConstructor. Its single field, replacePizzaHalfSide, is an
 * optional, nullable Item whose serializer comes from PizzaHalfConstructor.childSerializers[0]. No
 * presence mask is needed: a missing field leaves the value null, and encoding may skip the field
 * when it is null.
 */
package productdetails.childconfig

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.side.Item

object PizzaHalfConstructorSerializer : KSerializer<PizzaHalfConstructor> {
    @Suppress("UNCHECKED_CAST")
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.galvelia.product.details.impl.ProductComponentImpl.ChildConfig.PizzaHalfConstructor") {
        // Declared optional and nullable, so the element may be absent or explicitly null in
        // encoded data.
        element("replacePizzaHalfSide", (PizzaHalfConstructor.childSerializers[0]!!.value as KSerializer<Item>).nullable.descriptor, isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PizzaHalfConstructor {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val hasNextElement = compositeDecoder.decodeSequentially()
        var index0: Item? = null
        using@ while (true) {
            val index = if (hasNextElement) {
                // In sequential mode the one element is read once, and DECODE_DONE ends the loop
                // on the first pass.
                index0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, PizzaHalfConstructor.childSerializers[0]!!.value as KSerializer<Item>, null)
                CompositeDecoder.DECODE_DONE
            }
            else compositeDecoder.decodeElementIndex(descriptor)

            when (index) {
                // Repeated occurrences are accepted, each offered the earlier value; with none,
                // index0 stays null.
                0 -> index0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, PizzaHalfConstructor.childSerializers[0]!!.value as KSerializer<Item>, index0)

                CompositeDecoder.DECODE_DONE -> break@using
                else -> throw SerializationException("An unknown field for index $index")
            }
        }

        compositeDecoder.endStructure(descriptor)
        return PizzaHalfConstructor(replacePizzaHalfSide = index0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PizzaHalfConstructor) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Example: a null value under a format that does not encode defaults writes nothing, and
        // decoding that empty structure gives null again, so the round trip holds.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.replacePizzaHalfSide != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, PizzaHalfConstructor.childSerializers[0]!!.value as KSerializer<Item>, value.replacePizzaHalfSide)
        compositeEncoder.endStructure(descriptor)
    }
}
