/*
 * Converts CartItemUpdateBody to and from a two-element structure whose encoded names are
 * item_uuid and quantity. The descriptor fixes indices 0 and 1, and serialize, childSerializers
 * and deserialize all use those indices in that order. Decoding takes the fields in any order or
 * in one sequential pass, marks each field it reads in a bit mask, and fails unless both were
 * seen.
 */
package cart.models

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
object CartItemUpdateBodySerializer : GeneratedSerializer<CartItemUpdateBody> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.galvelia.cart.data.impl.models.CartItemUpdateBody", this, 2).apply {
            addElement("item_uuid", false)
            addElement("quantity", false)
        }

    override fun serialize(encoder: Encoder, value: CartItemUpdateBody) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.itemUuid)
            encodeIntElement(descriptor, 1, value.quantity)
            endStructure(descriptor)
        }
    }

    /**
     * The order must match the descriptor indices: element 0 is a String and element 1 is an Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): CartItemUpdateBody {
        var itemUuid: String? = null
        var quantity: Int? = null
        // Bit mask of the elements that were read
        var seen = 0
        decoder.beginStructure(descriptor).run {
            // In sequential mode the format supplies both elements in index order, so both are
            // read directly and the mask becomes 3, which is bits 1 and 2.
            if (decodeSequentially()) {
                itemUuid = decodeStringElement(descriptor, 0)
                quantity = decodeIntElement(descriptor, 1)
                seen = 3
            } else {
                while (true) {
                    // An index of -1 ends the object. A repeated key overwrites the earlier value
                    // and keeps its bit set.
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> break
                        0 -> {
                            itemUuid = decodeStringElement(descriptor, index)
                            seen = seen or 1
                        }
                        1 -> {
                            quantity = decodeIntElement(descriptor, index)
                            seen = seen or 2
                        }
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
            endStructure(descriptor)
            // Both fields are required
            if ((seen and 3) != 3) {
                // With only quantity present, seen is 2, and 2 and 3 gives 2, so item_uuid is
                // reported missing.
                throwMissingFieldException(seen, 3, descriptor)
            }
            // Reaching here means both bits are set, so both variables were assigned and neither
            // !! can throw. The return exits deserialize from inside run.
            return CartItemUpdateBody(
                itemUuid = itemUuid!!,
                quantity = quantity!!
            )
        }
    }
}
