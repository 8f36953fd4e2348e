/*
 * Converts MenuCategoryRemote to and from a five-element structure by hand, in the shape the
 * serialization plugin produces. The descriptor fixes the element names in index order. Both
 * deserialize and serialize use those same indices 0 to 4, so reordering one without the others
 * mismatches fields. Decoding supports both sequential and indexed formats and rejects input that
 * lacks any element.
 */
package app.menu.remote

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object MenuCategoryRemoteSerializer: GeneratedSerializer<MenuCategoryRemote> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "ru.galvelia.menu.data.impl.data.MenuCategoryRemote",
        generatedSerializer = MenuCategoryRemoteSerializer,
        elementsCount = 5,
    ).apply {
        addElement("id", isOptional = false)
        addElement("name", isOptional = false)
        addElement("slug", isOptional = false)
        addElement("icon", isOptional = false)
        // The encoded name is has_subcategory while the property is hasSubcategory; index 4 links
        // the two.
        addElement("has_subcategory", isOptional = false)
    }

    /**
     * The order must match the descriptor indices: Int for id, three Strings, then Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
    )

    override fun deserialize(decoder: Decoder): MenuCategoryRemote {
        val descriptor = descriptor

        var fieldId = 0

        var fieldName: String? = null

        var fieldSlug: String? = null

        var fieldIcon: String? = null

        // Int and Boolean fields start at defaults, so the seen mask, not these values, tells
        // whether they were actually read.
        var fieldHasSubcategory = false

        // Битовая маска прочитанных полей
        var seen = 0

        val composite = decoder.beginStructure(descriptor)
        with(composite) {
            // Sequential mode reads all five elements in index order without asking for indices,
            // so every bit is set at once; 0x1f covers bits 0 through 4.
            if (decodeSequentially()) {
                fieldId = decodeIntElement(descriptor, 0)

                fieldName = decodeStringElement(descriptor, 1)

                fieldSlug = decodeStringElement(descriptor, 2)

                fieldIcon = decodeStringElement(descriptor, 3)

                fieldHasSubcategory = decodeBooleanElement(descriptor, 4)

                seen = 0x1f
            } else {
                var isDecoding = true

                while (isDecoding) {
                    // -1 ends the structure, and each known index sets its own bit. For example,
                    // reading only id and slug leaves seen = 0x1 or 0x4 = 0x5, and a repeated
                    // index just overwrites the value.
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> isDecoding = false

                        0 -> {
                            fieldId = decodeIntElement(descriptor, index)
                            seen = seen or 0x1
                        }

                        1 -> {
                            fieldName = decodeStringElement(descriptor, index)
                            seen = seen or 0x2
                        }

                        2 -> {
                            fieldSlug = decodeStringElement(descriptor, index)
                            seen = seen or 0x4
                        }

                        3 -> {
                            fieldIcon = decodeStringElement(descriptor, index)
                            seen = seen or 0x8
                        }

                        4 -> {
                            fieldHasSubcategory = decodeBooleanElement(descriptor, index)
                            seen = seen or 0x10
                        }

                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
        }
        composite.endStructure(descriptor)

        // With seen = 0x5 the masked value differs from 0x1f, so the missing-field error is raised
        // before the non-null assertions below could fail.
        if (0x1f != (seen and 0x1f)) throwMissingFieldException(seen, 0x1f, descriptor)

        // The !! assertions hold because the mask check guarantees that elements 1 to 3 were
        // decoded.
        return MenuCategoryRemote(
            id = fieldId,
            name = fieldName!!,
            slug = fieldSlug!!,
            icon = fieldIcon!!,
            hasSubcategory = fieldHasSubcategory,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: MenuCategoryRemote,
    ) {
        val composite = encoder.beginStructure(descriptor)
        with(composite) {
            // Every element is written unconditionally in descriptor order, so the output always
            // carries all five fields.
            encodeIntElement(descriptor, 0, value.id)

            encodeStringElement(descriptor, 1, value.name)

            encodeStringElement(descriptor, 2, value.slug)

            encodeStringElement(descriptor, 3, value.icon)

            encodeBooleanElement(descriptor, 4, value.hasSubcategory)
        }
        composite.endStructure(descriptor)
    }
}
