/*
 * Converts ModifierResponse to and from a structure of seven keys. Five keys are required, and
 * two, title and old_cost, are optional and nullable. The descriptor marks those two with the flag
 * true. On input a missing optional key leaves its local at null. On output each optional key is
 * written only when its value is non-null or the encoder asks for defaults. Decoding collects one
 * bit per index but checks only the required bits, mask 59, after the structure ends.
 */
package cart.models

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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ModifierResponseSerializer : GeneratedSerializer<ModifierResponse> {
    /**
     * The position of each addElement call gives the index used below; only title (2) and old_cost
     * (6) are flagged true.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvelia.cart.data.impl.models.ModifierResponse", this, 7).apply {
        addElement("uuid", false)
        addElement("product_uuid", false)
        addElement("title", true)
        addElement("quantity", false)
        addElement("cost", false)
        addElement("total_cost", false)
        addElement("old_cost", true)
    }

    override fun deserialize(decoder: Decoder): ModifierResponse {
        val composite = decoder.beginStructure(descriptor)
        var uuid: String? = null
        var productUuid: String? = null
        var title: String? = null
        var quantity = 0
        var cost = 0.0f
        var totalCost = 0.0f
        // title and oldCost start as null, and that is the value the object receives when their
        // keys are absent.
        var oldCost: Float? = null
        var seen = 0
        if (composite.decodeSequentially()) {
            uuid = composite.decodeStringElement(descriptor, 0)
            productUuid = composite.decodeStringElement(descriptor, 1)
            title = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, null)
            quantity = composite.decodeIntElement(descriptor, 3)
            cost = composite.decodeFloatElement(descriptor, 4)
            totalCost = composite.decodeFloatElement(descriptor, 5)
            oldCost = composite.decodeNullableSerializableElement(descriptor, 6, Float.serializer().nullable, null)
            // The sequential path reads all seven elements, so the full mask 127 is set even
            // though only 59 is checked.
            seen = 127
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
                        productUuid = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // An explicit null for title decodes to null and still sets bit 4, which
                        // the required check ignores.
                        title = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, title)
                        seen = seen or 4
                    }
                    3 -> {
                        quantity = composite.decodeIntElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        cost = composite.decodeFloatElement(descriptor, 4)
                        seen = seen or 16
                    }
                    5 -> {
                        totalCost = composite.decodeFloatElement(descriptor, 5)
                        seen = seen or 32
                    }
                    6 -> {
                        oldCost = composite.decodeNullableSerializableElement(descriptor, 6, Float.serializer().nullable, oldCost)
                        seen = seen or 64
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        composite.endStructure(descriptor)
        // All elements but title and old_cost are required
        if (59 != (seen and 59)) {
            // 59 = 1+2+8+16+32. For example, seen = 63 (everything but old_cost) gives 63 and 59 =
            // 59, which passes; seen = 57, which lacks product_uuid, gives 57 and throws.
            throwMissingFieldException(seen, 59, descriptor)
        }
        // uuid!! and productUuid!! hold because bits 1 and 2 are part of 59; title and oldCost
        // pass through and may be null.
        return ModifierResponse(uuid!!, productUuid!!, title, quantity, cost, totalCost, oldCost)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializer = String.serializer()
        val floatSerializer = Float.serializer()
        // Index 2 is a nullable string and index 6 a nullable float, matching the two optional
        // elements; the other serializers are non-null.
        return arrayOf(serializer, serializer, String.serializer().nullable, Int.serializer(), floatSerializer, floatSerializer, floatSerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: ModifierResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.uuid)
        composite.encodeStringElement(descriptor, 1, value.productUuid)
        // shouldEncodeElementDefault lets the encoder's configuration decide whether to write an
        // element even when its value would otherwise be skipped.
        val shouldEncodeTitle = composite.shouldEncodeElementDefault(descriptor, 2)
        val title = value.title
        // A title is skipped only when it is null and the encoder does not ask for defaults; a
        // non-null title is always written.
        if (shouldEncodeTitle || title != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer().nullable, title)
        }
        composite.encodeIntElement(descriptor, 3, value.quantity)
        composite.encodeFloatElement(descriptor, 4, value.cost)
        composite.encodeFloatElement(descriptor, 5, value.totalCost)
        val shouldEncodeOldCost = composite.shouldEncodeElementDefault(descriptor, 6)
        val oldCost = value.oldCost
        // old_cost follows the same rule: a value such as 12.5f is always written, and null is
        // written only when defaults are requested.
        if (shouldEncodeOldCost || oldCost != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, Float.serializer().nullable, oldCost)
        }
        composite.endStructure(descriptor)
    }
}
