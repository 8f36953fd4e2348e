/*
 * Encodes and decodes ProductResponse as a 17-element structure whose snake_case keys map onto
 * camelCase properties, such as old_price to oldPrice and image_url to imageUrl. The descriptor
 * fixes each element's index, and serialize, deserialize and childSerializers all rely on those
 * indices, so adding or reordering a field means changing all four together. Decoding gathers
 * values into local variables, records each index read as one bit in an integer, and builds the
 * object only once every required bit is set. Badge is the only optional element: it is written
 * only when non-null or when the format asks for defaults, and it reads as null when absent.
 */
package cart.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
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
object ProductResponseSerializer : GeneratedSerializer<ProductResponse> {
    /**
     * Element order here defines indices 0 to 16. Nullable elements such as description, old_price
     * and spiciness are not marked optional, so their keys must still be present, even with a null
     * value.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ru.galvelia.cart.data.impl.models.ProductResponse"
    ) {
        element<String>("uuid")
        element<String>("title")
        element<String?>("description")
        element<Float>("price")
        element<Float?>("old_price")
        element<Float>("weight")
        element<Float>("calorie")
        element<Float>("joule")
        element<Float>("protein")
        element<Float>("fat")
        element<Float>("carbohydrate")
        element<Int?>("spiciness")
        element<String>("image_url")
        element<String>("card_type")
        // Marked optional so input without this key is accepted; deserialize then leaves badge
        // null, matching the constructor default.
        element<String?>("badge", isOptional = true)
        element<Boolean>("is_in_stop_list")
        element<Boolean>("has_modifiers")
    }

    /**
     * Writes the elements in index order, and each call must match the type declared in the
     * descriptor: primitive element calls for Float and Boolean, and the nullable serializable
     * call for nullable types.
     */
    override fun serialize(encoder: Encoder, value: ProductResponse) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.uuid)
            encodeStringElement(descriptor, 1, value.title)
            // Because description is not optional, a null value here is still written explicitly
            // as a null element rather than skipped.
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.description)
            encodeFloatElement(descriptor, 3, value.price)
            encodeNullableSerializableElement(descriptor, 4, Float.serializer(), value.oldPrice)
            encodeFloatElement(descriptor, 5, value.weight)
            encodeFloatElement(descriptor, 6, value.calorie)
            encodeFloatElement(descriptor, 7, value.joule)
            encodeFloatElement(descriptor, 8, value.protein)
            encodeFloatElement(descriptor, 9, value.fat)
            encodeFloatElement(descriptor, 10, value.carbohydrate)
            // Spiciness is an Int?, so it uses Int.serializer with the nullable call, matching the
            // Int? element at index 11.
            encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.spiciness)
            encodeStringElement(descriptor, 12, value.imageUrl)
            encodeStringElement(descriptor, 13, value.cardType)

            // A null badge is omitted unless the format asks to encode defaults; a non-null badge
            // is always written.
            if (shouldEncodeElementDefault(descriptor, 14) || value.badge != null) {
                encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.badge)
            }

            encodeBooleanElement(descriptor, 15, value.isInStopList)
            encodeBooleanElement(descriptor, 16, value.hasModifiers)
        }
    }

    /**
     * Locals start as null, 0f or false only as placeholders, since the mask check rejects input
     * that never set a required element.
     */
    override fun deserialize(decoder: Decoder): ProductResponse {
        return decoder.decodeStructure(descriptor) {
            var uuid: String? = null
            var title: String? = null
            var description: String? = null
            var price = 0f
            var oldPrice: Float? = null
            var weight = 0f
            var calorie = 0f
            var joule = 0f
            var protein = 0f
            var fat = 0f
            var carbohydrate = 0f
            var spiciness: Int? = null
            var imageUrl: String? = null
            var cardType: String? = null
            var badge: String? = null
            var isInStopList = false
            var hasModifiers = false
            // Bit set of the elements read; all but "badge" are required.
            var seen = 0

            // Sequential formats supply every element in descriptor order, so all 17 are read at
            // once. Seen then becomes 131071, which is 0x1FFFF with all 17 bits set.
            if (decodeSequentially()) {
                uuid = decodeStringElement(descriptor, 0)
                title = decodeStringElement(descriptor, 1)
                description = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
                price = decodeFloatElement(descriptor, 3)
                oldPrice = decodeNullableSerializableElement(descriptor, 4, Float.serializer(), null)
                weight = decodeFloatElement(descriptor, 5)
                calorie = decodeFloatElement(descriptor, 6)
                joule = decodeFloatElement(descriptor, 7)
                protein = decodeFloatElement(descriptor, 8)
                fat = decodeFloatElement(descriptor, 9)
                carbohydrate = decodeFloatElement(descriptor, 10)
                spiciness = decodeNullableSerializableElement(descriptor, 11, Int.serializer(), null)
                imageUrl = decodeStringElement(descriptor, 12)
                cardType = decodeStringElement(descriptor, 13)
                // In sequential mode badge is read like every other element, so such a format must
                // supply it, even as null.
                badge = decodeNullableSerializableElement(descriptor, 14, String.serializer(), null)
                isInStopList = decodeBooleanElement(descriptor, 15)
                hasModifiers = decodeBooleanElement(descriptor, 16)
                seen = 131071
            } else {
                // Otherwise elements may arrive in any order. Each branch stores its value and
                // sets bit 1 shl index, so a repeated key overwrites the earlier value and sets
                // the same bit again. An index outside 0 to 16 throws SerializationException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // DECODE_DONE ends the loop once the structure has no more elements.
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            uuid = decodeStringElement(descriptor, 0)
                            seen = seen or 0x1
                        }
                        1 -> {
                            title = decodeStringElement(descriptor, 1)
                            seen = seen or 0x2
                        }
                        2 -> {
                            // The value decoded so far is passed as the previous value; on a first
                            // occurrence it is still null.
                            description =
                                decodeNullableSerializableElement(descriptor, 2, String.serializer(), description)
                            seen = seen or 0x4
                        }
                        3 -> {
                            price = decodeFloatElement(descriptor, 3)
                            seen = seen or 0x8
                        }
                        4 -> {
                            oldPrice = decodeNullableSerializableElement(descriptor, 4, Float.serializer(), oldPrice)
                            seen = seen or 0x10
                        }
                        5 -> {
                            weight = decodeFloatElement(descriptor, 5)
                            seen = seen or 0x20
                        }
                        6 -> {
                            calorie = decodeFloatElement(descriptor, 6)
                            seen = seen or 0x40
                        }
                        7 -> {
                            joule = decodeFloatElement(descriptor, 7)
                            seen = seen or 0x80
                        }
                        8 -> {
                            protein = decodeFloatElement(descriptor, 8)
                            seen = seen or 0x100
                        }
                        9 -> {
                            fat = decodeFloatElement(descriptor, 9)
                            seen = seen or 0x200
                        }
                        10 -> {
                            carbohydrate = decodeFloatElement(descriptor, 10)
                            seen = seen or 0x400
                        }
                        11 -> {
                            spiciness =
                                decodeNullableSerializableElement(descriptor, 11, Int.serializer(), spiciness)
                            seen = seen or 0x800
                        }
                        12 -> {
                            imageUrl = decodeStringElement(descriptor, 12)
                            seen = seen or 0x1000
                        }
                        13 -> {
                            cardType = decodeStringElement(descriptor, 13)
                            seen = seen or 0x2000
                        }
                        14 -> {
                            // Sets bit 0x4000, the one bit the required mask below leaves out.
                            badge =
                                decodeNullableSerializableElement(descriptor, 14, String.serializer(), badge)
                            seen = seen or 0x4000
                        }
                        15 -> {
                            // The flags default to false locally, but bits 0x8000 and 0x10000 are
                            // required, so an absent flag is an error rather than false.
                            isInStopList = decodeBooleanElement(descriptor, 15)
                            seen = seen or 0x8000
                        }
                        16 -> {
                            hasModifiers = decodeBooleanElement(descriptor, 16)
                            seen = seen or 0x10000
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }

            // 114687 is 131071 minus 0x4000, which is every bit except badge's. Example: input
            // lacking price and badge gives seen = 131071 - 0x8 - 0x4000. Masking that leaves
            // 114679, not 114687, so the call throws and reports price as missing.
            if ((seen and 114687) != 114687) {
                throwMissingFieldException(seen, 114687, descriptor)
            }

            // The mask check ensures uuid, title, imageUrl and cardType were each decoded as
            // strings, so the non-null assertions hold. Nullable fields pass through exactly as
            // read.
            ProductResponse(
                uuid = uuid!!,
                title = title!!,
                description = description,
                price = price,
                oldPrice = oldPrice,
                weight = weight,
                calorie = calorie,
                joule = joule,
                protein = protein,
                fat = fat,
                carbohydrate = carbohydrate,
                spiciness = spiciness,
                imageUrl = imageUrl!!,
                cardType = cardType!!,
                badge = badge,
                isInStopList = isInStopList,
                hasModifiers = hasModifiers
            )
        }
    }

    /**
     * One serializer per element in index order, with the nullable wrapper on description,
     * old_price, spiciness and badge to match the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            Float.serializer(),
            Float.serializer().nullable,
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Int.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            Boolean.serializer(),
            Boolean.serializer()
        )
    }
}
