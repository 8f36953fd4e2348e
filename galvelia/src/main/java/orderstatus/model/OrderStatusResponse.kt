/*
 * Order status payload with eight serial elements, written and read by
 * OrderStatusResponseSerializer. Only need_update and need_update_time have defaults, and the
 * serializer treats exactly these two as optional. The other elements, including the nullable
 * ones, must be present in the input even when their value is null.
 */
package orderstatus.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = OrderStatusResponseSerializer::class)
data class OrderStatusResponse(
    @SerialName("id") val id: Long,
    @SerialName("time_expired") val timeExpired: Long?,
    @SerialName("details") val details: List<OrderDetailResponse>,
    @SerialName("need_update") val needUpdate: Boolean? = null,
    @SerialName("need_update_time") val needUpdateTime: Int? = null,
    @SerialName("text_footer") val textFooter: String?,
    @SerialName("receipt_url") val receiptUrl: String?,
    @SerialName("seconds_remaining") val secondsRemaining: Long?,
) {
    /**
     * Entries line up with the element indices, and the serializer force-unwraps index 2, so that
     * entry must stay non-null.
     */
    companion object {
        // Lazily created serializers by element index, only where an element needs its own
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(OrderDetailResponseSerializer) },
            null,
            null,
            null,
            null,
            null,
        )
    }
}
