/*
 * Converts ProductResponse to and from any kotlinx.serialization format by hand, one element at a
 * time, against a 17-element descriptor. serialize writes every property in descriptor order.
 * deserialize reads the elements either in one fixed pass or by asking the decoder for indexes,
 * and records each element it reads in a bitmask. It builds the ProductResponse only when all 17
 * bits are set. The descriptor, both read paths, the write path and childSerializers share one
 * index order, so a change to any of them needs the same change in all the others.
 */
package app.product

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * GeneratedSerializer is marked as internal serialization API, so implementing it needs this
 * opt-in.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ProductResponseSerializer: GeneratedSerializer<ProductResponse> {
    /**
     * Indexes 0–16 here must match the encode and decode indexes, the childSerializers order and
     * the ProductResponse constructor order. Every element is non-optional, including the nullable
     * ones, so an absent key fails even where null is allowed.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvelia.productsearch.impl.data.models.ProductResponse", this, 17).apply{
        // These strings are the keys a format such as JSON reads and writes, for example
        // "old_price" for oldPrice. Renaming a Kotlin property leaves the key unchanged, but
        // editing a string here changes the wire name. The false argument marks the element as not
        // optional.
        addElement("uuid", false)
        addElement("title", false)
        addElement("description", false)
        addElement("price", false)
        addElement("old_price", false)
        addElement("weight", false)
        addElement("calorie", false)
        addElement("joule", false)
        addElement("protein", false)
        addElement("fat", false)
        addElement("carbohydrate", false)
        addElement("spiciness", false)
        addElement("image_url", false)
        addElement("card_type", false)
        addElement("badge", false)
        addElement("is_in_stop_list", false)
        addElement("has_modifiers", false)
    }
    /**
     * Opens one structure, writes all 17 elements by index, and closes it. Non-null strings,
     * floats and booleans use the primitive element calls, which skip any serializer lookup.
     */
    override fun serialize(encoder: Encoder, value: ProductResponse) {
        val sd = descriptor
        val output = encoder.beginStructure(sd)
        output.encodeStringElement(sd, 0, value.uuid)
        output.encodeStringElement(sd, 1, value.title)
        // Nullable elements go through their element serializer, so a null is written explicitly
        // rather than skipped.
        output.encodeNullableSerializableElement(sd, 2, String.serializer(), value.description)
        output.encodeFloatElement(sd, 3, value.price)
        // A null oldPrice is written as an explicit null under index 4, the same as description at
        // index 2.
        output.encodeNullableSerializableElement(sd, 4, Float.serializer(), value.oldPrice)
        output.encodeFloatElement(sd, 5, value.weight)
        output.encodeFloatElement(sd, 6, value.calorie)
        output.encodeFloatElement(sd, 7, value.joule)
        output.encodeFloatElement(sd, 8, value.protein)
        output.encodeFloatElement(sd, 9, value.fat)
        output.encodeFloatElement(sd, 10, value.carbohydrate)
        // spiciness is the only Int element and is nullable, so it goes through Int.serializer()
        // and not a primitive int call.
        output.encodeNullableSerializableElement(sd, 11, Int.serializer(), value.spiciness)
        output.encodeStringElement(sd, 12, value.imageUrl)
        output.encodeStringElement(sd, 13, value.cardType)
        output.encodeNullableSerializableElement(sd, 14, String.serializer(), value.badge)
        // Both flags are plain Booleans and are always written, whether true or false.
        output.encodeBooleanElement(sd, 15, value.isInStopList)
        output.encodeBooleanElement(sd, 16, value.hasModifiers)
        // Must pair with beginStructure above. JSON, for example, writes the closing brace of the
        // object here.
        output.endStructure(sd)
    }

    /**
     * Opens the structure and fills the locals through one of two paths. It then closes the
     * structure, checks that every element was seen, and only then calls the constructor.
     */
    override fun deserialize(decoder: Decoder): ProductResponse {
        val sd = descriptor
        val input = decoder.beginStructure(sd)
        // Bit i records that element i was read; 0x1ffff has the low 17 bits set, one per element.
        var block = 0
        // Starting values are placeholders; the presence check after decoding keeps them out of
        // the result.
        var uuid: String = ""
        var title: String = ""
        var description: String? = null
        var price: Float = 0.0f
        var oldPrice: Float? = null
        var weight: Float = 0.0f
        var calorie: Float = 0.0f
        var joule: Float = 0.0f
        var protein: Float = 0.0f
        var fat: Float = 0.0f
        var carbohydrate: Float = 0.0f
        var spiciness: Int? = null
        var imageUrl: String = ""
        var cardType: String = ""
        var badge: String? = null
        var isInStopList: Boolean = false
        var hasModifiers: Boolean = false
        // Stays true until decodeElementIndex reports that the structure is finished, which ends
        // the index loop.
        var ok = true
        // A sequential decoder yields every element in descriptor order, so all 17 bits are marked
        // at once.
        if (input.decodeSequentially()) {
            // 0x1ffff is 131071, bits 0 to 16 all set. This path never reaches the index loop, so
            // the mask is set directly.
            block = 0x1ffff
            uuid = input.decodeStringElement(sd, 0)
            title = input.decodeStringElement(sd, 1)
            // The current value is handed in as the previous value for this element.
            description = input.decodeNullableSerializableElement(sd, 2, String.serializer(), description)
            price = input.decodeFloatElement(sd, 3)
            oldPrice = input.decodeNullableSerializableElement(sd, 4, Float.serializer(), oldPrice)
            weight = input.decodeFloatElement(sd, 5)
            calorie = input.decodeFloatElement(sd, 6)
            joule = input.decodeFloatElement(sd, 7)
            protein = input.decodeFloatElement(sd, 8)
            fat = input.decodeFloatElement(sd, 9)
            carbohydrate = input.decodeFloatElement(sd, 10)
            spiciness = input.decodeNullableSerializableElement(sd, 11, Int.serializer(), spiciness)
            imageUrl = input.decodeStringElement(sd, 12)
            cardType = input.decodeStringElement(sd, 13)
            badge = input.decodeNullableSerializableElement(sd, 14, String.serializer(), badge)
            isInStopList = input.decodeBooleanElement(sd, 15)
            hasModifiers = input.decodeBooleanElement(sd, 16)
        } else {
            while (ok) {
                // Elements may arrive in any order; a repeated element overwrites the earlier
                // value and sets the same bit again, and an index outside 0–16 throws.
                val index = input.decodeElementIndex(sd)
                when (index) {
                    -1 -> ok = false
                    0 -> {
                        // Each branch sets bit 1 shl index. Here that is 1 shl 0 = 0x0001, and for
                        // index 3 it is 0x0008.
                        block = block or 0x0001
                        uuid = input.decodeStringElement(sd, 0)
                    }
                    1 -> {
                        block = block or 0x0002
                        title = input.decodeStringElement(sd, 1)
                    }
                    2 -> {
                        block = block or 0x0004
                        description = input.decodeNullableSerializableElement(sd, 2, String.serializer(), description)
                    }
                    3 -> {
                        block = block or 0x0008
                        price = input.decodeFloatElement(sd, 3)
                    }
                    4 -> {
                        block = block or 0x0010
                        oldPrice = input.decodeNullableSerializableElement(sd, 4, Float.serializer(), oldPrice)
                    }
                    5 -> {
                        block = block or 0x0020
                        weight = input.decodeFloatElement(sd, 5)
                    }
                    6 -> {
                        block = block or 0x0040
                        calorie = input.decodeFloatElement(sd, 6)
                    }
                    7 -> {
                        block = block or 0x0080
                        joule = input.decodeFloatElement(sd, 7)
                    }
                    8 -> {
                        block = block or 0x0100
                        protein = input.decodeFloatElement(sd, 8)
                    }
                    9 -> {
                        block = block or 0x0200
                        fat = input.decodeFloatElement(sd, 9)
                    }
                    10 -> {
                        block = block or 0x0400
                        carbohydrate = input.decodeFloatElement(sd, 10)
                    }
                    11 -> {
                        block = block or 0x0800
                        spiciness = input.decodeNullableSerializableElement(sd, 11, Int.serializer(), spiciness)
                    }
                    12 -> {
                        block = block or 0x1000
                        imageUrl = input.decodeStringElement(sd, 12)
                    }
                    13 -> {
                        block = block or 0x2000
                        cardType = input.decodeStringElement(sd, 13)
                    }
                    14 -> {
                        block = block or 0x4000
                        badge = input.decodeNullableSerializableElement(sd, 14, String.serializer(), badge)
                    }
                    15 -> {
                        // 0x8000 is 1 shl 15, the highest bit that fits in four hex digits.
                        block = block or 0x8000
                        isInStopList = input.decodeBooleanElement(sd, 15)
                    }
                    16 -> {
                        // Element 16 needs the seventeenth bit: 0x00010000 is 65536.
                        block = block or 0x00010000
                        hasModifiers = input.decodeBooleanElement(sd, 16)
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // Runs before the presence check, so the input structure is closed even when a missing
        // field is about to be reported.
        input.endStructure(sd)
        // All 17 elements are required
        if ((block and 0x1ffff) != 0x1ffff) {
            // Example: if only weight (index 5, bit 0x20) is absent, block is 0x1ffdf and the
            // exception reports weight as missing.
            throwMissingFieldException(block, 0x1ffff, descriptor)
        }
        // Arguments are positional and follow descriptor order. Swapping two same-typed values,
        // such as fat and protein, would still compile but would fill the wrong properties.
        return ProductResponse(uuid, title, description, price, oldPrice, weight, calorie, joule, protein, fat, carbohydrate, spiciness, imageUrl, cardType, badge, isInStopList, hasModifiers)
    }

    /**
     * Same order as the descriptor; the nullable wrappers sit on the description, old_price,
     * spiciness and badge positions.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Seventeen serializers, one per descriptor index. The four nullable ones sit at indexes
        // 2, 4, 11 and 14, the same indexes that use the nullable element calls in serialize and
        // deserialize.
        return arrayOf(String.serializer(), String.serializer(), String.serializer().nullable, Float.serializer(), Float.serializer().nullable, Float.serializer(), Float.serializer(), Float.serializer(), Float.serializer(), Float.serializer(), Float.serializer(), Int.serializer().nullable, String.serializer(), String.serializer(), String.serializer().nullable, Boolean.serializer(), Boolean.serializer())
    }
}
