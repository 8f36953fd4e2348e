/*
 * Converts AddProductRequestBody to and from a structured format through the composite encoder and
 * decoder of kotlinx.serialization. The descriptor fixes the element order and the wire names, and
 * deserialize, serialize and childSerializers all address elements by the indexes 0, 1 and 2.
 * Decoding collects values into locals plus a bitmask of the elements it has seen. It then hands
 * them to the body's seenFields constructor, which checks that all three were present. The
 * modifiers list serializer comes from the body's shared lazy childSerializers array.
 */
@file:OptIn(InternalSerializationApi::class)

package cart.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor

public object AddProductRequestBodySerializer : GeneratedSerializer<AddProductRequestBody> {
    /**
     * Three elements, none optional, so input lacking any of them ends in a missing-field error
     * from the body constructor.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.galvelia.cart.data.impl.models.AddProductRequestBody",
        AddProductRequestBodySerializer,
        3
    ).apply {
        addElement("product_uuid", isOptional = false)
        addElement("quantity", isOptional = false)
        addElement("modifiers", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): AddProductRequestBody {
        val compositeDecoder =
            decoder.beginStructure(descriptor)
        var bitMask = 0
        var productUuid: String? = null
        var quantity = 0
        var modifiers: List<String>? = null
        // When the format reports sequential decoding, elements come in descriptor order and all
        // three are read at once, so the mask is set to 7 directly.
        if (compositeDecoder.decodeSequentially()) {
            productUuid =
                compositeDecoder.decodeStringElement(descriptor, 0)
            quantity = compositeDecoder.decodeIntElement(descriptor, 1)
            modifiers =
                compositeDecoder.decodeSerializableElement(
                    descriptor,
                    2,
                    AddProductRequestBody.childSerializers[2]!!.value as DeserializationStrategy<List<String>>,
                    null
                )
            bitMask = 7
        } else {
            var loopControlVar = true
            while (loopControlVar) {
                // Otherwise elements arrive in any order; each index read sets its own bit, and -1
                // marks the end of the structure.
                val element = compositeDecoder.decodeElementIndex(descriptor)
                when (element) {
                    -1 -> loopControlVar = false
                    0 -> {
                        productUuid =
                            compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 0x1
                    }
                    1 -> {
                        quantity = compositeDecoder.decodeIntElement(descriptor, 1)
                        bitMask = bitMask or 0x2
                    }
                    2 -> {
                        // A repeated modifiers key passes the list decoded so far as the previous
                        // value.
                        modifiers =
                            compositeDecoder.decodeSerializableElement(
                                descriptor,
                                2,
                                AddProductRequestBody.childSerializers[2]!!.value as DeserializationStrategy<List<String>>,
                                modifiers
                            )
                        bitMask = bitMask or 0x4
                    }
                    else -> throw SerializationException("An unknown field for index $element")
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // A missing field is detected only here, after endStructure, by the constructor's mask
        // check. For example, a mask of 3 fails because modifiers is absent.
        return AddProductRequestBody(bitMask,
            productUuid,
            quantity,
            modifiers)
    }

    /**
     * The entry order must match the descriptor indexes 0, 1 and 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Int.serializer(), AddProductRequestBody.childSerializers[2]!!.value)

    /**
     * Writes all three fields in descriptor order; none is skipped, since none is optional or
     * nullable.
     */
    override fun serialize(encoder: Encoder, value: AddProductRequestBody) {
        val compositeEncoder =
            encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.productUuid)
        compositeEncoder.encodeIntElement(descriptor, 1, value.quantity)
        compositeEncoder.encodeSerializableElement(descriptor,
            2,
            AddProductRequestBody.childSerializers[2]!!.value as KSerializer<List<String>>,
            value.modifiers)
        compositeEncoder.endStructure(descriptor)
    }
}
