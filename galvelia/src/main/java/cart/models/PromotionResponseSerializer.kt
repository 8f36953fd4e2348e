/*
 * Reads and writes PromotionResponse as a six-element structure using the composite encoder and
 * decoder of kotlinx.serialization. The descriptor sets the element order and the wire names, and
 * deserialize, serialize and childSerializers all index elements by position 0 to 5. Decoding
 * gathers values into locals and a bitmask of the elements seen. The model's seenFields
 * constructor rejects the result unless all six bits are set. No element has a default, so the
 * input must carry every field.
 */
@file:OptIn(InternalSerializationApi::class)

package cart.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor

public object PromotionResponseSerializer : GeneratedSerializer<PromotionResponse> {
    /**
     * Six required elements; the index at which each is added is the index used in every encode
     * and decode call below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.galvelia.cart.data.impl.models.PromotionResponse",
        PromotionResponseSerializer,
        6
    ).apply {
        addElement("uuid", isOptional = false)
        addElement("code", isOptional = false)
        addElement("title", isOptional = false)
        addElement("description", isOptional = false)
        addElement("image", isOptional = false)
        // The wire name differs from the property name isActive, so the input must use is_active.
        addElement("is_active", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): PromotionResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitMask = 0
        var uuid: String? = null
        var code: String? = null
        var title: String? = null
        var description: String? = null
        var image: String? = null
        // Starts as false, but a missing is_active is still rejected, because bit 0x20 stays
        // clear.
        var isActive = false
        // Sequential formats deliver all six elements in descriptor order, so the mask is set to
        // 63 (bits 0x1 to 0x20) without checking each one.
        if (compositeDecoder.decodeSequentially()) {
            uuid = compositeDecoder.decodeStringElement(descriptor, 0)
            code = compositeDecoder.decodeStringElement(descriptor, 1)
            title = compositeDecoder.decodeStringElement(descriptor, 2)
            description = compositeDecoder.decodeStringElement(descriptor, 3)
            image = compositeDecoder.decodeStringElement(descriptor, 4)
            isActive = compositeDecoder.decodeBooleanElement(descriptor, 5)
            bitMask = 63
        } else {
            var loopControlVar = true
            while (loopControlVar) {
                // Indexes come in any order and each case ORs in its own bit. For example, reading
                // uuid and then is_active leaves a mask of 0x21.
                val element = compositeDecoder.decodeElementIndex(descriptor)
                when (element) {
                    -1 -> loopControlVar = false
                    0 -> {
                        uuid = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 0x1
                    }
                    1 -> {
                        code = compositeDecoder.decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 0x2
                    }
                    2 -> {
                        title = compositeDecoder.decodeStringElement(descriptor, 2)
                        bitMask = bitMask or 0x4
                    }
                    3 -> {
                        description = compositeDecoder.decodeStringElement(descriptor, 3)
                        bitMask = bitMask or 0x8
                    }
                    4 -> {
                        image = compositeDecoder.decodeStringElement(descriptor, 4)
                        bitMask = bitMask or 0x10
                    }
                    5 -> {
                        isActive = compositeDecoder.decodeBooleanElement(descriptor, 5)
                        bitMask = bitMask or 0x20
                    }
                    else -> throw SerializationException("An unknown field for index $element")
                }
            }
        }
        // endStructure runs before the presence check, so a decoder error at the end of the
        // structure surfaces before any missing-field error.
        compositeDecoder.endStructure(descriptor)
        // For example, input without image leaves a mask of 47 (63 minus 0x10), and the
        // constructor throws, naming the missing element.
        return PromotionResponse(bitMask,
            uuid,
            code,
            title,
            description,
            image,
            isActive)
    }

    /**
     * Each entry's type matches the element at the same index.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer()
        )

    /**
     * Writes every field unconditionally in index order, so the output always holds all six keys.
     */
    override fun serialize(encoder: Encoder, value: PromotionResponse) {
        val compositeEncoder =
            encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.uuid)
        compositeEncoder.encodeStringElement(descriptor, 1, value.code)
        compositeEncoder.encodeStringElement(descriptor, 2, value.title)
        compositeEncoder.encodeStringElement(descriptor, 3, value.description)
        compositeEncoder.encodeStringElement(descriptor, 4, value.image)
        compositeEncoder.encodeBooleanElement(descriptor, 5, value.isActive)
        compositeEncoder.endStructure(descriptor)
    }
}
