/*
 * Encodes and decodes ModifiersGroupRequestResponse by hand against a seven-element descriptor.
 * serialize writes the six required fields in index order. It writes the modifiers list only when
 * the list is non-empty or the format asks for defaults. deserialize reads elements in any order
 * and tracks each seen field as one bit. It rejects input missing any field other than modifiers
 * and turns an absent list into an empty one, so an empty list survives a round trip through the
 * omitted element.
 */
package app.nutrition

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/** Сериализатор [ModifiersGroupRequestResponse]. */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ModifiersGroupRequestResponseSerializer : KSerializer<ModifiersGroupRequestResponse> {

    /**
     * The indices here match the numbers used in serialize and deserialize. replace_product and
     * the quantity fields use snake_case names in the encoded form.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "ru.galvelia.product.details.impl.data.model.ModifiersGroupRequestResponse",
    ) {
        element("id", Int.serializer().descriptor)
        element("uuid", String.serializer().descriptor)
        element("name", String.serializer().descriptor)
        element("replace_product", Int.serializer().descriptor)
        element("min_quantity", Int.serializer().descriptor)
        element("max_quantity", Int.serializer().descriptor)
        // Only modifiers is optional, and it is a plain list, not a nullable one.
        element("modifiers", ListSerializer(ModifierRequestResponse.serializer()).descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ModifiersGroupRequestResponse) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.uuid)
            encodeStringElement(descriptor, 2, value.name)
            encodeIntElement(descriptor, 3, value.replaceProduct)
            encodeIntElement(descriptor, 4, value.minQuantity)
            encodeIntElement(descriptor, 5, value.maxQuantity)
            // The comparison uses list equality, so any empty list counts as the default and is
            // skipped unless defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 6) || value.modifiers != emptyList<ModifierRequestResponse>()) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 6,
                    serializer = ListSerializer(ModifierRequestResponse.serializer()),
                    value = value.modifiers,
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): ModifiersGroupRequestResponse =
        decoder.decodeStructure(descriptor) {
            // The numeric zeros are placeholders that the mask check guarantees were overwritten.
            // modifiers stays null until its element appears.
            var id: Int = 0
            var uuid: String? = null
            var name: String? = null
            var replaceProduct: Int = 0
            var minQuantity: Int = 0
            var maxQuantity: Int = 0
            var modifiers: List<ModifierRequestResponse>? = null

            // Bits by index: id 1, uuid 2, name 4, replace_product 8, min_quantity 16,
            // max_quantity 32, modifiers 64.
            var bitMask = 0

            loop@while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        id = decodeIntElement(descriptor, 0)
                        bitMask = bitMask or 1
                    }
                    1 -> {
                        uuid = decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 2
                    }
                    2 -> {
                        name = decodeStringElement(descriptor, 2)
                        bitMask = bitMask or 4
                    }
                    3 -> {
                        replaceProduct = decodeIntElement(descriptor, 3)
                        bitMask = bitMask or 8
                    }
                    4 -> {
                        minQuantity = decodeIntElement(descriptor, 4)
                        bitMask = bitMask or 16
                    }
                    5 -> {
                        maxQuantity = decodeIntElement(descriptor, 5)
                        bitMask = bitMask or 32
                    }
                    6 -> {
                        // Any list decoded from an earlier modifiers element is passed to the list
                        // serializer as previousValue.
                        modifiers = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = ListSerializer(ModifierRequestResponse.serializer()),
                            previousValue = modifiers,
                        )
                        bitMask = bitMask or 64
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // Все поля, кроме modifiers, обязательны
            if ((bitMask and 63) != 63) {
                // Mask 63 covers the six required fields. Input with everything except
                // replace_product gives 1+2+4+16+32+64 = 119, and 119 and 63 is 55, not 63, so
                // this throws.
                throwMissingFieldException(bitMask, 63, descriptor)
            }

            // A missing modifiers element becomes an empty list, which matches what serialize
            // leaves out.
            ModifiersGroupRequestResponse(
                id = id,
                uuid = requireNotNull(uuid) { "Field 'uuid' is missing" },
                name = requireNotNull(name) { "Field 'name' is missing" },
                replaceProduct = replaceProduct,
                minQuantity = minQuantity,
                maxQuantity = maxQuantity,
                modifiers = modifiers ?: emptyList(),
            )
        }
}
