/*
 * Converts ProductRemote to and from a 17-element structured form through kotlinx.serialization's
 * composite encoder and decoder. The descriptor fixes each element's wire name and index, and
 * childSerializers gives the element type at the same index. Deserialization either reads all
 * elements in one fixed pass or loops over indices reported by the format, marking each read
 * element in a bit mask before building the object. Serialization writes the same indices in the
 * same order, so the descriptor, childSerializers, deserialize and serialize must all change
 * together whenever an element is added, removed or moved.
 */
package app.menu.remote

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
 * The opt-in covers GeneratedSerializer and throwMissingFieldException, both imported from
 * kotlinx.serialization.internal.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ProductRemoteSerializer: GeneratedSerializer<ProductRemote> {
    /**
     * All 17 elements are required, including the nullable old_price, spiciness and badge. They
     * must be present but may hold null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "ru.galvelia.menu.data.impl.data.ProductRemote",
        generatedSerializer = ProductRemoteSerializer,
        elementsCount = 17,
    ).apply {
        // Position in this list is the element index and picks the mask bit 1 shl index, so uuid
        // at index 0 owns bit 0x1.
        addElement("uuid", isOptional = false)
        addElement("title", isOptional = false)
        addElement("description", isOptional = false)
        addElement("price", isOptional = false)
        // Snake_case wire names map to camelCase properties here and below, so old_price at index
        // 4 fills oldPrice and owns bit 0x10.
        addElement("old_price", isOptional = false)
        addElement("weight", isOptional = false)
        addElement("calorie", isOptional = false)
        addElement("joule", isOptional = false)
        addElement("protein", isOptional = false)
        addElement("fat", isOptional = false)
        addElement("carbohydrate", isOptional = false)
        addElement("spiciness", isOptional = false)
        addElement("image_url", isOptional = false)
        addElement("card_type", isOptional = false)
        addElement("badge", isOptional = false)
        // is_in_stop_list is index 15, so its mask bit is 1 shl 15 = 0x8000.
        addElement("is_in_stop_list", isOptional = false)
        addElement("has_modifiers", isOptional = false)
    }

    /**
     * Must match the descriptor order; only indices 4, 11 and 14 accept null.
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
        Int.serializer().nullable,
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        Boolean.serializer(),
        Boolean.serializer(),
    )

    /**
     * Returns a ProductRemote only when every one of the 17 indices has been read at least once.
     * Otherwise it throws before any constructor call.
     */
    override fun deserialize(decoder: Decoder): ProductRemote {
        // Kept in a local val so every decode call below passes the same descriptor instance.
        val descriptor = descriptor

        // Non-null strings start as null placeholders. The seen mask, not these nulls, decides
        // whether each one was read.
        var fieldUuid: String? = null

        var fieldTitle: String? = null

        var fieldDescription: String? = null

        // Numeric and boolean fields start at defaults; presence is tracked only by the seen mask.
        var fieldPrice = 0f

        // Null is both the start value and a legal decoded value, so only bit 0x10 shows whether
        // old_price was present.
        var fieldOldPrice: Float? = null

        var fieldWeight = 0f

        var fieldCalorie = 0f

        var fieldJoule = 0f

        var fieldProtein = 0f

        var fieldFat = 0f

        var fieldCarbohydrate = 0f

        // Same pattern as oldPrice: a null here may mean either unread or explicitly null, and bit
        // 0x800 tells which.
        var fieldSpiciness: Int? = null

        var fieldImageUrl: String? = null

        var fieldCardType: String? = null

        var fieldBadge: String? = null

        var fieldIsInStopList = false

        var fieldHasModifiers = false

        // Битовая маска прочитанных полей
        var seen = 0

        // Opens the object. The returned decoder must be closed by the endStructure call after
        // both branches.
        val composite = decoder.beginStructure(descriptor)
        with(composite) {
            // In sequential mode the format supplies all 17 elements in descriptor order, so every
            // bit is set without checks.
            if (decodeSequentially()) {
                // No indices come from the format in this branch, so the element order here must
                // match the descriptor order exactly.
                fieldUuid = decodeStringElement(descriptor, 0)

                fieldTitle = decodeStringElement(descriptor, 1)

                fieldDescription = decodeStringElement(descriptor, 2)

                fieldPrice = decodeFloatElement(descriptor, 3)

                // Nullable elements go through the serializable path because the primitive decode
                // calls cannot yield null.
                fieldOldPrice = decodeNullableSerializableElement(descriptor, 4, Float.serializer(), null)

                fieldWeight = decodeFloatElement(descriptor, 5)

                fieldCalorie = decodeFloatElement(descriptor, 6)

                fieldJoule = decodeFloatElement(descriptor, 7)

                fieldProtein = decodeFloatElement(descriptor, 8)

                fieldFat = decodeFloatElement(descriptor, 9)

                fieldCarbohydrate = decodeFloatElement(descriptor, 10)

                fieldSpiciness = decodeNullableSerializableElement(descriptor, 11, Int.serializer(), null)

                fieldImageUrl = decodeStringElement(descriptor, 12)

                fieldCardType = decodeStringElement(descriptor, 13)

                fieldBadge = decodeNullableSerializableElement(descriptor, 14, String.serializer(), null)

                fieldIsInStopList = decodeBooleanElement(descriptor, 15)

                fieldHasModifiers = decodeBooleanElement(descriptor, 16)

                // 0x1ffff sets the low 17 bits, one per element.
                seen = 0x1ffff
            } else {
                // Cleared only when the format reports the end of the object.
                var isDecoding = true

                // Keys may arrive in any order, so each branch records its own bit rather than
                // relying on position.
                while (isDecoding) {
                    // -1 ends the object; a repeated key overwrites the earlier value and sets the
                    // same bit again.
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> isDecoding = false

                        // Each branch sets the bit 1 shl index for its element. For example, index
                        // 0 sets 0x1 and index 3 sets 0x8.
                        0 -> {
                            fieldUuid = decodeStringElement(descriptor, index)
                            seen = seen or 0x1
                        }

                        1 -> {
                            fieldTitle = decodeStringElement(descriptor, index)
                            seen = seen or 0x2
                        }

                        2 -> {
                            fieldDescription = decodeStringElement(descriptor, index)
                            seen = seen or 0x4
                        }

                        3 -> {
                            fieldPrice = decodeFloatElement(descriptor, index)
                            seen = seen or 0x8
                        }

                        4 -> {
                            // The current value is passed as the previous one, so a repeated key
                            // is decoded against what was read before.
                            fieldOldPrice = decodeNullableSerializableElement(descriptor, index, Float.serializer(), fieldOldPrice)
                            seen = seen or 0x10
                        }

                        5 -> {
                            fieldWeight = decodeFloatElement(descriptor, index)
                            seen = seen or 0x20
                        }

                        6 -> {
                            fieldCalorie = decodeFloatElement(descriptor, index)
                            seen = seen or 0x40
                        }

                        7 -> {
                            fieldJoule = decodeFloatElement(descriptor, index)
                            seen = seen or 0x80
                        }

                        // Index 8 sets 1 shl 8 = 0x100.
                        8 -> {
                            fieldProtein = decodeFloatElement(descriptor, index)
                            seen = seen or 0x100
                        }

                        9 -> {
                            fieldFat = decodeFloatElement(descriptor, index)
                            seen = seen or 0x200
                        }

                        10 -> {
                            fieldCarbohydrate = decodeFloatElement(descriptor, index)
                            seen = seen or 0x400
                        }

                        // Passing fieldSpiciness as the previous value mirrors index 4, so a
                        // repeated spiciness key is decoded against the earlier result.
                        11 -> {
                            fieldSpiciness = decodeNullableSerializableElement(descriptor, index, Int.serializer(), fieldSpiciness)
                            seen = seen or 0x800
                        }

                        12 -> {
                            fieldImageUrl = decodeStringElement(descriptor, index)
                            seen = seen or 0x1000
                        }

                        13 -> {
                            fieldCardType = decodeStringElement(descriptor, index)
                            seen = seen or 0x2000
                        }

                        14 -> {
                            // Badge accepts null like indices 4 and 11. Its bit 0x4000 is still
                            // required by the mask check.
                            fieldBadge = decodeNullableSerializableElement(descriptor, index, String.serializer(), fieldBadge)
                            seen = seen or 0x4000
                        }

                        15 -> {
                            fieldIsInStopList = decodeBooleanElement(descriptor, index)
                            seen = seen or 0x8000
                        }

                        // Index 16 is the highest element. Its bit 0x10000 together with bits 0 to
                        // 15 gives the full mask 0x1ffff, which is 131071.
                        16 -> {
                            fieldHasModifiers = decodeBooleanElement(descriptor, index)
                            seen = seen or 0x10000
                        }

                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
        }
        // Runs once after whichever branch decoded, so the object is closed before the
        // missing-field check can throw.
        composite.endStructure(descriptor)

        // A key that is absent fails even for nullable fields. For example, seen 0x1bfff lacks
        // 0x4000, so badge is reported missing.
        if (0x1ffff != (seen and 0x1ffff)) throwMissingFieldException(seen, 0x1ffff, descriptor)

        // The mask check guarantees every non-null string was assigned, so the !! here cannot
        // throw.
        return ProductRemote(
            uuid = fieldUuid!!,
            title = fieldTitle!!,
            description = fieldDescription!!,
            price = fieldPrice,
            oldPrice = fieldOldPrice,
            weight = fieldWeight,
            calorie = fieldCalorie,
            joule = fieldJoule,
            protein = fieldProtein,
            fat = fieldFat,
            carbohydrate = fieldCarbohydrate,
            spiciness = fieldSpiciness,
            imageUrl = fieldImageUrl!!,
            cardType = fieldCardType!!,
            badge = fieldBadge,
            isInStopList = fieldIsInStopList,
            hasModifiers = fieldHasModifiers,
        )
    }

    /**
     * Writes every element in descriptor order. Nullable values go through the nullable path, so
     * this code never omits a key itself.
     */
    override fun serialize(
        encoder: Encoder,
        value: ProductRemote,
    ) {
        // Opens the output object. It is paired with the endStructure call at the end of this
        // method.
        val composite = encoder.beginStructure(descriptor)
        with(composite) {
            // Indices here must equal the descriptor positions used by deserialize, or a round
            // trip would put values in the wrong fields.
            encodeStringElement(descriptor, 0, value.uuid)

            encodeStringElement(descriptor, 1, value.title)

            encodeStringElement(descriptor, 2, value.description)

            // Price is written through the primitive float path because it cannot be null, unlike
            // old_price at the next index.
            encodeFloatElement(descriptor, 3, value.price)

            // old_price may be written as null; the decoder above accepts null at this index.
            encodeNullableSerializableElement(descriptor, 4, Float.serializer(), value.oldPrice)

            // Nutrition values at indices 5 to 10 are all non-null floats, written in the same
            // order they are read.
            encodeFloatElement(descriptor, 5, value.weight)

            encodeFloatElement(descriptor, 6, value.calorie)

            encodeFloatElement(descriptor, 7, value.joule)

            encodeFloatElement(descriptor, 8, value.protein)

            encodeFloatElement(descriptor, 9, value.fat)

            encodeFloatElement(descriptor, 10, value.carbohydrate)

            // Spiciness uses the nullable path, so a null value is written at index 11 rather than
            // the element being left out.
            encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.spiciness)

            encodeStringElement(descriptor, 12, value.imageUrl)

            encodeStringElement(descriptor, 13, value.cardType)

            // Badge is the last nullable element; a null badge is still emitted at index 14.
            encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.badge)

            // The two flags at indices 15 and 16 are written last, matching their positions in the
            // descriptor.
            encodeBooleanElement(descriptor, 15, value.isInStopList)

            encodeBooleanElement(descriptor, 16, value.hasModifiers)
        }
        // Closes the object after all 17 elements have been written.
        composite.endStructure(descriptor)
    }
}
