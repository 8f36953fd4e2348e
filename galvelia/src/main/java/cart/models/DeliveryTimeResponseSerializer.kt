/*
 * Converts DeliveryTimeResponse to and from a structure with three required elements: one nested
 * period and two lists of periods. The nested period goes through
 * DeliveryPeriodResponseSerializer. The lists use the lazy ListSerializer instances from
 * DeliveryTimeResponse's companion, picked by the same index as the descriptor element. Decoding
 * tracks each element it reads as a bit and requires all three bits (7) before it builds the
 * object.
 */
package cart.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DeliveryTimeResponseSerializer : GeneratedSerializer<DeliveryTimeResponse> {
    /**
     * The key nearest_periods links to the property nearestPeriod only through index 1, not
     * through its name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.galvelia.cart.data.impl.models.DeliveryTimeResponse", this, 3).apply {
        addElement("current_period", false)
        addElement("nearest_periods", false)
        addElement("days", false)
    }

    override fun deserialize(decoder: Decoder): DeliveryTimeResponse {
        val composite = decoder.beginStructure(descriptor)
        // Entries 1 and 2 of the companion array are non-null, so the !! calls below hold; entry 0
        // is null and is never read.
        val lazySerializers = DeliveryTimeResponse.childSerializers
        var currentPeriod: DeliveryPeriodResponse? = null
        var nearestPeriod: List<DeliveryPeriodResponse>? = null
        var days: List<DeliveryPeriodResponse>? = null
        var seen = 0
        if (composite.decodeSequentially()) {
            currentPeriod = composite.decodeSerializableElement(descriptor, 0, DeliveryPeriodResponseSerializer, null)
            // The cast is needed because the array stores KSerializer<*>, while the lazy value is
            // a ListSerializer of DeliveryPeriodResponseSerializer.
            nearestPeriod = composite.decodeSerializableElement(descriptor, 1, lazySerializers[1]!!.value as KSerializer<List<DeliveryPeriodResponse>>, null)
            days = composite.decodeSerializableElement(descriptor, 2, lazySerializers[2]!!.value as KSerializer<List<DeliveryPeriodResponse>>, null)
            // 7 = 1+2+4, which marks all three elements as read.
            seen = 7
        } else {
            var decoding = true
            while (decoding) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> decoding = false
                    0 -> {
                        // The earlier value is passed as the previous value, so a repeated
                        // current_period key is decoded again and the returned object is kept.
                        currentPeriod = composite.decodeSerializableElement(descriptor, 0, DeliveryPeriodResponseSerializer, currentPeriod)
                        seen = seen or 1
                    }
                    1 -> {
                        // The earlier list is passed as the previous value, which leaves a
                        // repeated nearest_periods key to the decoder's handling.
                        nearestPeriod = composite.decodeSerializableElement(descriptor, 1, lazySerializers[1]!!.value as KSerializer<List<DeliveryPeriodResponse>>, nearestPeriod)
                        seen = seen or 2
                    }
                    2 -> {
                        days = composite.decodeSerializableElement(descriptor, 2, lazySerializers[2]!!.value as KSerializer<List<DeliveryPeriodResponse>>, days)
                        seen = seen or 4
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        composite.endStructure(descriptor)
        // Every element is required
        if (7 != (seen and 7)) {
            // For example, seen = 5 (1+4) means nearest_periods was absent, so this throws before
            // any !! below is reached.
            throwMissingFieldException(seen, 7, descriptor)
        }
        return DeliveryTimeResponse(currentPeriod!!, nearestPeriod!!, days!!)
    }

    /**
     * Reading .value forces creation of both list serializers if they do not exist yet.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = DeliveryTimeResponse.childSerializers
        return arrayOf(DeliveryPeriodResponseSerializer, lazySerializers[1]!!.value, lazySerializers[2]!!.value)
    }

    /**
     * All three elements are written unconditionally, in index order.
     */
    override fun serialize(encoder: Encoder, value: DeliveryTimeResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, DeliveryPeriodResponseSerializer, value.currentPeriod)
        val lazySerializers = DeliveryTimeResponse.childSerializers
        composite.encodeSerializableElement(descriptor, 1, lazySerializers[1]!!.value as KSerializer<List<DeliveryPeriodResponse>>, value.nearestPeriod)
        composite.encodeSerializableElement(descriptor, 2, lazySerializers[2]!!.value as KSerializer<List<DeliveryPeriodResponse>>, value.days)
        composite.endStructure(descriptor)
    }
}
