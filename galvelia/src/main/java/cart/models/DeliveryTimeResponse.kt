/*
 * Holds the current delivery period plus lists of nearest periods and days. The companion array is
 * indexed like the serializer's descriptor: its entries 1 and 2 are list serializers created on
 * first use.
 */
package cart.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlin.LazyThreadSafetyMode

@Serializable(with = DeliveryTimeResponseSerializer::class)
data class DeliveryTimeResponse(
    val currentPeriod: DeliveryPeriodResponse,
    val nearestPeriod: List<DeliveryPeriodResponse>,
    val days: List<DeliveryPeriodResponse>
) {
    /**
     * PUBLICATION mode allows concurrent first calls to each build a serializer, but every reader
     * gets the first value that was stored.
     */
    companion object {
        // Lazily created serializers of the list elements; the first element needs none
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(DeliveryPeriodResponseSerializer) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(DeliveryPeriodResponseSerializer) }
        )
    }
}
