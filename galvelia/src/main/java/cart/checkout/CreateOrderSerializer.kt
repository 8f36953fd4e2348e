/*
 * Serializes the CreateOrder stack configuration as a structure with one required element, the
 * payment method. Encoding writes that element. Decoding reads it either sequentially or by index,
 * records in a bit mask whether it was seen, and hands both the value and the mask to
 * CreateOrder's constructor.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cart.checkout

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import payment.PaymentMethod

/**
 * Generated serializer for ChildConfig.CreateOrder.
 * Fields:
 *   - paymentMethod: PaymentMethod (serializer taken lazily from CreateOrder.childSerializers)
 */
object CreateOrderSerializer : GeneratedSerializer<ChildConfig.CreateOrder> {
    /**
     * The descriptor declares one element. Its index 0 is what both serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.galvelia.cart.checkout.impl.CartComponentImpl.ChildConfig.CreateOrder",
        this,
        1,
    ).apply {
        addElement("paymentMethod", isOptional = false)
    }

    /**
     * The payment method's serializer is taken from a lazily built array on CreateOrder, so it is
     * created on first use.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ChildConfig.CreateOrder.childSerializers[0].value)

    override fun serialize(encoder: Encoder, value: ChildConfig.CreateOrder) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(
            descriptor, 0,
            ChildConfig.CreateOrder.childSerializers[0].value,
            value.paymentMethod,
        )
        output.endStructure(descriptor)
    }

    /**
     * Mask bit 1 stands for paymentMethod having been decoded.
     */
    override fun deserialize(decoder: Decoder): ChildConfig.CreateOrder {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = ChildConfig.CreateOrder.childSerializers
        var paymentMethod: PaymentMethod? = null
        // The sequential path reads every element in order, so the mask starts as if the field
        // were present.
        var m = 1

        // decodeSequentially is true only for formats that promise all elements in descriptor
        // order. In that case no index loop is needed.
        if (input.decodeSequentially()) {
            paymentMethod = input.decodeSerializableElement(
                descriptor, 0,
                childSerializers[0].value,
                null,
            )
        } else {
            // The indexed path starts with nothing seen and sets the bit only when index 0
            // actually arrives.
            m = 0
            var decoding = true
            while (decoding) {
                when (val field = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        // The previous value is passed in, so a repeated element is decoded with
                        // the earlier one available to the serializer.
                        paymentMethod = input.decodeSerializableElement(
                            descriptor, 0,
                            childSerializers[0].value,
                            paymentMethod,
                        )
                        // For example, a structure holding index 0 and then DECODE_DONE leaves m
                        // equal to 1. An empty structure leaves m equal to 0.
                        m = m or 1
                    }
                    else -> throw SerializationException("An unknown field for index $field")
                }
            }
        }

        input.endStructure(descriptor)
        // The value may still be null here when m is 0. It is the constructor that receives the
        // mask.
        return ChildConfig.CreateOrder(m, paymentMethod)
    }
}
