/*
 * Hand-written kotlinx.serialization serializers for the stack configs that wrap exactly one
 * value. OneValueSerializer owns the descriptor and the encode and decode loops. Each object below
 * only says how to pull the value out of its config (valueOf) and how to rebuild the config from a
 * decoded value (configOf). Serialize writes that value as element 0, and deserialize reads
 * elements until DECODE_DONE, then rebuilds the config.
 */
package app.profile2

import app.order.model.OrderData
import app.order.model.OrderDataSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import product.ComponentArgs

/**
 * The serializers of the profile stack's configs that carry a value (each config's Companion hands
 * out its own): one element, [name], written with [valueSerializer].
 */
abstract class OneValueSerializer<T, V>(serialName: String, private val name: String, private val valueSerializer: KSerializer<V>) : KSerializer<T> {
    /**
     * Element 0 is the only index, and its descriptor comes from valueSerializer, so the format
     * sees the value's own shape nested inside the config.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) {
        element(name, valueSerializer.descriptor)
    }

    abstract fun valueOf(config: T): V

    abstract fun configOf(value: V): T

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, valueSerializer, valueOf(value))
    }

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        // The seen flag is kept apart from value because V may be nullable, so a decoded null
        // still counts as present.
        var value: V? = null
        var seen = false
        while (true) {
            // Any index other than 0 or DECODE_DONE fails the decode, such as one a format reports
            // for an unknown key. If element 0 appears twice, the later value overwrites the
            // earlier one.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { value = decodeSerializableElement(descriptor, 0, valueSerializer); seen = true }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // An empty structure, for example {} in JSON, stops here with an error naming the field
        // and the config's serial name.
        if (!seen) throw SerializationException("Field '$name' is required for ${descriptor.serialName}")
        // The cast is unchecked because value is typed V?, but once seen is true it holds exactly
        // what valueSerializer returned.
        @Suppress("UNCHECKED_CAST")
        configOf(value as V)
    }
}

/**
 * OrderStatus travels as its uuid string under the element name orderUuid.
 */
object OrderStatusSerializer : OneValueSerializer<OrderStatus, String>(
    "ru.galvelia.profile.impl.ProfileComponentImpl.ChildConfig.OrderStatus", "orderUuid", String.serializer()
) {
    override fun valueOf(config: OrderStatus) = config.orderUuid
    override fun configOf(value: String) = OrderStatus(value)
}

/**
 * OrderDetails carries the whole OrderData, encoded with OrderDataSerializer rather than a
 * generated serializer.
 */
object OrderDetailsSerializer : OneValueSerializer<OrderDetails, OrderData>(
    "ru.galvelia.profile.impl.ProfileComponentImpl.ChildConfig.OrderDetails", "order", OrderDataSerializer
) {
    override fun valueOf(config: OrderDetails) = config.order
    override fun configOf(value: OrderData) = OrderDetails(value)
}

/**
 * DocumentDetails and Receipt share the element name document and the ComponentArgs serializer, so
 * only their serial names tell the two apart.
 */
object DocumentDetailsSerializer : OneValueSerializer<DocumentDetails, ComponentArgs>(
    "ru.galvelia.profile.impl.ProfileComponentImpl.ChildConfig.DocumentDetails", "document", ComponentArgs.serializer()
) {
    override fun valueOf(config: DocumentDetails) = config.document
    override fun configOf(value: ComponentArgs) = DocumentDetails(value)
}

object ReceiptSerializer : OneValueSerializer<Receipt, ComponentArgs>(
    "ru.galvelia.profile.impl.ProfileComponentImpl.ChildConfig.Receipt", "document", ComponentArgs.serializer()
) {
    override fun valueOf(config: Receipt) = config.document
    override fun configOf(value: ComponentArgs) = Receipt(value)
}
