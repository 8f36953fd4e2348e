/*
 * Groups one day's delivery periods into required morning, afternoon and evening lists. It also
 * holds the list serializers that DeliveryDayGroupResponseSerializer shares across its descriptor,
 * decoding and encoding.
 */
package cart.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = DeliveryDayGroupResponseSerializer::class)
internal data class DeliveryDayGroupResponse(
    @SerialName("morning") val morning: List<DeliveryPeriodResponse>,
    @SerialName("afternoon") val afternoon: List<DeliveryPeriodResponse>,
    @SerialName("evening") val evening: List<DeliveryPeriodResponse>,
) {
    /**
     * Entry i of lazySerializers serves element i of the serializer's descriptor. PUBLICATION mode
     * lets racing threads each build a ListSerializer, but every caller then sees the first one
     * stored.
     */
    companion object {
        // Serializers of the three period lists, created once on first use
        internal val lazySerializers: Array<Lazy<KSerializer<List<DeliveryPeriodResponse>>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(DeliveryPeriodResponseSerializer) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(DeliveryPeriodResponseSerializer) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(DeliveryPeriodResponseSerializer) }
        )
    }
}
