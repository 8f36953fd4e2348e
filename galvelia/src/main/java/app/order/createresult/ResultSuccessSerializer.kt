/*
 * Encodes ResultSuccess as a structure with one required string element, orderId, at index 0.
 * Decoding accepts both sequential input and index-by-index input, rejects unknown indices, and
 * throws MissingFieldException when orderId never arrives. The descriptor's serial name identifies
 * this subclass inside the sealed serializer from ChildConfigSerializers.
 */
package app.order.createresult

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ResultSuccessSerializer : GeneratedSerializer<ResultSuccess> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.example.app.order.createorderresult.impl.CreateOrderResultComponentImpl.ChildConfig.ResultSuccess") {
        element<String>("orderId", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): ResultSuccess {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var orderId: String? = null
        // Starts at 1 because sequential mode reads every element in order, so orderId counts as
        // present.
        var seen = 1
        if (compositeDecoder.decodeSequentially()) {
            orderId = compositeDecoder.decodeStringElement(descriptor, 0)
        } else {
            var reading = true
            // In indexed mode bit 0 stays clear until index 0 is decoded. For example, input with
            // no fields hits DECODE_DONE at once and leaves seen at 0.
            seen = 0
            while (reading) {
                when (val element = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        orderId = compositeDecoder.decodeStringElement(descriptor, index = 0)
                        seen = 1
                    }
                    else -> throw SerializationException("An unknown field for index $element")
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // endStructure has already run, so a missing orderId is reported only after the whole
        // structure has been consumed.
        if (seen and 1 != 1) {
            throw MissingFieldException("orderId", descriptor.serialName)
        }
        // orderId is non-null here because bit 0 is set only right after orderId is assigned.
        return ResultSuccess(orderId!!)
    }

    override fun serialize(encoder: Encoder, value: ResultSuccess) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.orderId)
        compositeEncoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }
}
