/*
 * Converts Product to and from a structured format by hand through the kotlinx.serialization
 * encoder and decoder APIs. The descriptor fixes 18 elements in order. Its indices tie together
 * the element read in deserialize, the slot in childSerializers and the element written in
 * serialize, so a change must be made in all three places at once. deserialize stores each element
 * in a nullable local and sets a seen bit for it, checks that every required bit is present, then
 * builds the Product. serialize writes the fields back in the same index order and skips a null
 * oldPrice unless defaults are requested.
 */
package app.model.menu

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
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
object ProductSerializer : GeneratedSerializer<Product> {
    /**
     * The element count passed here must equal the number of addElement calls below. The boolean
     * on each call marks whether that element is optional, so only oldPrice may be absent from
     * input. An element's position in this list is the index used everywhere else; for example,
     * cardType is index 13.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvelia.product.shared.api.models.Product", ProductSerializer, 18).apply {
            addElement("uuid", false)
            addElement("title", false)
            addElement("description", false)
            addElement("price", false)
            // Optional because oldPrice is the one nullable field: a missing key leaves the local
            // null, and serialize may omit the key when the value is null.
            addElement("oldPrice", true)
            addElement("weight", false)
            addElement("calorie", false)
            addElement("joule", false)
            addElement("protein", false)
            addElement("fat", false)
            addElement("carbohydrate", false)
            addElement("spiciness", false)
            addElement("imageUrl", false)
            addElement("cardType", false)
            addElement("badge", false)
            addElement("isInStopList", false)
            addElement("hasModifiers", false)
            addElement("quantity", false)
        }

    /**
     * Reads one Product from the decoder. It throws SerializationException for an unknown index
     * and the library's missing-field exception when a required element never arrived.
     */
    override fun deserialize(decoder: Decoder): Product {
        return decoder.decodeStructure(descriptor) {
            // index starts at 0 only so the while condition holds on the first pass; the real
            // value comes from decodeElementIndex.
            var index = 0
            // seen1 gets bit i once element i is decoded: for example, uuid sets 1, price sets 8
            // (bit 3) and quantity sets 131072 (bit 17).
            var seen1 = 0
            var uuid: String ?= null
            var title: String ?= null
            var description: String ?= null
            var price: Float ?= null
            var oldPrice: Float ?= null
            var weight: Float ?= null
            var calorie: Float ?= null
            var joule: Float ?= null
            var protein: Float ?= null
            var fat: Float ?= null
            var carbohydrate: Float ?= null
            var spiciness: Int ?= null
            var imageUrl: String ?= null
            var cardType: CardType ?= null
            var badge: String ?= null
            var isInStopList: Boolean ?= null
            var hasModifiers: Boolean ?= null
            var quantity: Int ?= null

            // A format that answers true here promises every element in descriptor order, so each
            // one is read directly by index without calling decodeElementIndex.
            if (decodeSequentially()) {
                uuid = decodeStringElement(descriptor, 0)
                title = decodeStringElement(descriptor, 1)
                description = decodeStringElement(descriptor, 2)
                price = decodeFloatElement(descriptor, 3)
                // No earlier value can exist on this path, so null is passed as the previous
                // value.
                oldPrice = decodeNullableSerializableElement(descriptor, 4, Float.serializer(), null)
                weight = decodeFloatElement(descriptor, 5)
                calorie = decodeFloatElement(descriptor, 6)
                joule = decodeFloatElement(descriptor, 7)
                protein = decodeFloatElement(descriptor, 8)
                fat = decodeFloatElement(descriptor, 9)
                carbohydrate = decodeFloatElement(descriptor, 10)
                spiciness = decodeIntElement(descriptor, 11)
                imageUrl = decodeStringElement(descriptor, 12)
                // The CardType serializer comes from Product.childSerializers at index 13, the
                // same source used by childSerializers and serialize below.
                cardType = decodeSerializableElement(descriptor, 13, Product.childSerializers[13].value as DeserializationStrategy<CardType>, null)
                badge = decodeStringElement(descriptor, 14)
                isInStopList = decodeBooleanElement(descriptor, 15)
                hasModifiers = decodeBooleanElement(descriptor, 16)
                quantity = decodeIntElement(descriptor, 17)
                // All 18 elements were read, so all 18 low bits are set: 2^18 - 1 = 262143.
                seen1 = 262143
            } else {
                // Otherwise the format may give elements in any order or leave some out, and the
                // loop ends when decodeElementIndex returns DECODE_DONE.
                while (index != CompositeDecoder.DECODE_DONE) {
                    index = decodeElementIndex(descriptor)

                    when (index) {
                        0 -> {
                            uuid = decodeStringElement(descriptor, 0)
                            seen1 = seen1 or 1
                        }
                        1 -> {
                            title = decodeStringElement(descriptor, 1)
                            seen1 = seen1 or 2
                        }
                        2 -> {
                            description = decodeStringElement(descriptor, 2)
                            seen1 = seen1 or 4
                        }
                        3 -> {
                            price = decodeFloatElement(descriptor, 3)
                            seen1 = seen1 or 8
                        }
                        4 -> {
                            // The current oldPrice is passed as the previous value, so a repeated
                            // key is decoded with the value already held.
                            oldPrice = decodeNullableSerializableElement(descriptor, 4, Float.serializer(), oldPrice)
                            seen1 = seen1 or 16
                        }
                        5 -> {
                            weight = decodeFloatElement(descriptor, 5)
                            seen1 = seen1 or 32
                        }
                        6 -> {
                            calorie = decodeFloatElement(descriptor, 6)
                            seen1 = seen1 or 64
                        }
                        7 -> {
                            joule = decodeFloatElement(descriptor, 7)
                            seen1 = seen1 or 128
                        }
                        8 -> {
                            protein = decodeFloatElement(descriptor, 8)
                            seen1 = seen1 or 256
                        }
                        9 -> {
                            fat = decodeFloatElement(descriptor, 9)
                            seen1 = seen1 or 512
                        }
                        10 -> {
                            carbohydrate = decodeFloatElement(descriptor, 10)
                            seen1 = seen1 or 1024
                        }
                        11 -> {
                            spiciness = decodeIntElement(descriptor, 11)
                            seen1 = seen1 or 2048
                        }
                        12 -> {
                            imageUrl = decodeStringElement(descriptor, 12)
                            seen1 = seen1 or 4096
                        }
                        13 -> {
                            cardType = decodeSerializableElement(descriptor, 13, Product.childSerializers[13].value as DeserializationStrategy<CardType>, cardType)
                            seen1 = seen1 or 8192
                        }
                        14 -> {
                            badge = decodeStringElement(descriptor, 14)
                            seen1 = seen1 or 16384
                        }
                        15 -> {
                            isInStopList = decodeBooleanElement(descriptor, 15)
                            seen1 = seen1 or 32768
                        }
                        16 -> {
                            hasModifiers = decodeBooleanElement(descriptor, 16)
                            seen1 = seen1 or 65536
                        }
                        17 -> {
                            quantity = decodeIntElement(descriptor, 17)
                            seen1 = seen1 or 131072
                        }
                        // DECODE_DONE is matched here so the loop ends instead of falling into the
                        // unknown-index throw.
                        CompositeDecoder.DECODE_DONE -> index = CompositeDecoder.DECODE_DONE
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }

            // Every field except "oldPrice" is required
            if ((seen1 and 262127) != 262127) {
                // The library error names the missing elements by comparing the seen bits with
                // 262127.
                throwMissingFieldException(seen1, 262127, descriptor)
            }

            // The non-null assertions cannot fail here, because the mask check passed only if
            // every local except oldPrice was assigned. oldPrice is passed as read and stays null
            // when absent. For example, input lacking only oldPrice gives seen1 = 262127 and
            // passes. Input lacking badge gives 262143 - 16384 = 245759; 245759 and 262127 is
            // 245743, so the check throws before this point.
            Product(
                uuid!!,
                title!!,
                description!!,
                price!!,
                oldPrice,
                weight!!,
                calorie!!,
                joule!!,
                protein!!,
                fat!!,
                carbohydrate!!,
                spiciness!!,
                imageUrl!!,
                cardType!!,
                badge!!,
                isInStopList!!,
                hasModifiers!!,
                quantity!!
            )
        }
    }

    /**
     * Slot order follows the descriptor indices. Only slot 4 is nullable, matching the optional
     * oldPrice, and slot 13 uses the same CardType serializer as deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Float.serializer(),
        Float.serializer().nullable,
        Float.serializer(),
        Float.serializer(),
        Float.serializer(),
        Float.serializer(),
        Float.serializer(),
        Float.serializer(),
        Int.serializer(),
        String.serializer(),
        Product.childSerializers[13].value as KSerializer<CardType>,
        String.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Int.serializer()
    )

    /**
     * Writes elements 0 to 17 in index order, each with the encode call that matches its type.
     */
    override fun serialize(encoder: Encoder, value: Product) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.uuid)
            encodeStringElement(descriptor, 1, value.title)
            encodeStringElement(descriptor, 2, value.description)
            encodeFloatElement(descriptor, 3, value.price)
            // A null oldPrice is skipped unless the format asks to encode defaults. Because
            // element 4 is optional, decoding that output again still yields null.
            if (shouldEncodeElementDefault(descriptor, 4) || value.oldPrice != null) {
                encodeNullableSerializableElement(descriptor, 4, Float.serializer(), value.oldPrice)
            }
            encodeFloatElement(descriptor, 5, value.weight)
            encodeFloatElement(descriptor, 6, value.calorie)
            encodeFloatElement(descriptor, 7, value.joule)
            encodeFloatElement(descriptor, 8, value.protein)
            encodeFloatElement(descriptor, 9, value.fat)
            encodeFloatElement(descriptor, 10, value.carbohydrate)
            encodeIntElement(descriptor, 11, value.spiciness)
            encodeStringElement(descriptor, 12, value.imageUrl)
            // Must use the same CardType serializer as deserialize so the value reads back
            // unchanged.
            encodeSerializableElement(descriptor, 13, Product.childSerializers[13].value as KSerializer<CardType>, value.cardType)
            encodeStringElement(descriptor, 14, value.badge)
            encodeBooleanElement(descriptor, 15, value.isInStopList)
            encodeBooleanElement(descriptor, 16, value.hasModifiers)
            encodeIntElement(descriptor, 17, value.quantity)
        }
    }
}
