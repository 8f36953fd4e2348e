/*
 * Encodes and decodes ModifierRequestResponse by hand against a seven-element descriptor whose
 * order matches the constructor. serialize writes the elements in index order and leaves out a
 * null product unless the format asks for defaults. deserialize reads elements in whatever order
 * the decoder yields and keeps each field in a local. It sets one bit per field seen, then rejects
 * the input unless every field except product appeared, and only then builds the model.
 */
package app.nutrition

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/** Сериализатор [ModifierRequestResponse]. */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ModifierRequestResponseSerializer : KSerializer<ModifierRequestResponse> {

    /**
     * The element indices here are the ones serialize and deserialize use, so elements cannot be
     * reordered without changing both. The quantity fields use snake_case names in the encoded
     * form.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "ru.galvelia.product.details.impl.data.model.ModifierRequestResponse",
    ) {
        element("id", Int.serializer().descriptor)
        element("uuid", String.serializer().descriptor)
        // Only product is optional and nullable; when it is absent, the model keeps its null
        // default.
        element("product", ProductRequestResponse.serializer().nullable.descriptor, isOptional = true)
        element("name", String.serializer().descriptor)
        element("min_quantity", Int.serializer().descriptor)
        element("max_quantity", Int.serializer().descriptor)
        element("price", Double.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: ModifierRequestResponse) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.uuid)
            // When product is null and defaults are not requested, the element is left out
            // entirely. When defaults are requested, a null is written explicitly.
            if (shouldEncodeElementDefault(descriptor, 2) || value.product != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = ProductRequestResponse.serializer(),
                    value = value.product,
                )
            }
            encodeStringElement(descriptor, 3, value.name)
            encodeIntElement(descriptor, 4, value.minQuantity)
            encodeIntElement(descriptor, 5, value.maxQuantity)
            encodeDoubleElement(descriptor, 6, value.price)
        }
    }

    override fun deserialize(decoder: Decoder): ModifierRequestResponse =
        decoder.decodeStructure(descriptor) {
            // The numeric zeros are only placeholders; the mask check below guarantees they were
            // overwritten.
            var id: Int = 0
            var uuid: String? = null
            var product: ProductRequestResponse? = null
            var name: String? = null
            var minQuantity: Int = 0
            var maxQuantity: Int = 0
            var price: Double = 0.0

            // Bits by index: id 1, uuid 2, product 4, name 8, min_quantity 16, max_quantity 32,
            // price 64.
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
                        // Any product decoded from an earlier element is passed on as
                        // previousValue.
                        product = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = ProductRequestResponse.serializer(),
                            previousValue = product,
                        )
                        bitMask = bitMask or 4
                    }
                    3 -> {
                        name = decodeStringElement(descriptor, 3)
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
                        price = decodeDoubleElement(descriptor, 6)
                        bitMask = bitMask or 64
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // Все поля, кроме product, обязательны
            if ((bitMask and 123) != 123) {
                // Mask 123 is every bit except 4 (product). Input lacking name gives 119, and 119
                // and 123 is 115, so this throws and names the missing field.
                throwMissingFieldException(bitMask, 123, descriptor)
            }

            // uuid and name cannot be null here, because the mask check has passed.
            ModifierRequestResponse(
                id = id,
                uuid = requireNotNull(uuid) { "Field 'uuid' is missing" },
                product = product,
                name = requireNotNull(name) { "Field 'name' is missing" },
                minQuantity = minQuantity,
                maxQuantity = maxQuantity,
                price = price,
            )
        }
}
