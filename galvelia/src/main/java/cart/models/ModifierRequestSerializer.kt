/*
 * Converts ModifierRequest to and from a structure with the required keys "uuid" and "quantity".
 * Descriptor indices 0 and 1 are shared by deserialize, childSerializers and serialize. Decoding
 * records bit 1 for uuid and bit 2 for quantity, and it rejects the result unless both bits are
 * set.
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
object ModifierRequestSerializer : GeneratedSerializer<ModifierRequest> {
    /**
     * The order of these addElement calls gives uuid index 0 and quantity index 1, which every
     * decode and encode call below depends on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvelia.cart.data.impl.models.ModifierRequest", this, 2).apply {
        addElement("uuid", false)
        addElement("quantity", false)
    }

    override fun deserialize(decoder: Decoder): ModifierRequest {
        val composite = decoder.beginStructure(descriptor)
        var uuid: String? = null
        var seen = 0
        // quantity starts at 0, but that default never reaches the result, because a missing
        // quantity leaves bit 2 clear and fails the check.
        var quantity = 0
        if (composite.decodeSequentially()) {
            uuid = composite.decodeStringElement(descriptor, 0)
            quantity = composite.decodeIntElement(descriptor, 1)
            // 3 = 1+2, which marks both elements as read.
            seen = 3
        } else {
            var decoding = true
            while (decoding) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> decoding = false
                    0 -> {
                        uuid = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        quantity = composite.decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        composite.endStructure(descriptor)
        // Both elements are required
        if (3 != (seen and 3)) {
            // If only uuid was seen, seen is 1, so 3 != 1 and the exception reports quantity as
            // missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // uuid!! cannot fail, because bit 1 is set only after uuid is assigned a decoded string.
        return ModifierRequest(uuid!!, quantity)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), Int.serializer())
    }

    /**
     * Both keys are written unconditionally, uuid first.
     */
    override fun serialize(encoder: Encoder, value: ModifierRequest) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.uuid)
        composite.encodeIntElement(descriptor, 1, value.quantity)
        composite.endStructure(descriptor)
    }
}
