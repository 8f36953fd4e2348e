/*
 * A name and value pair of required strings, read and written by OrderDetailResponseSerializer.
 */
package orderstatus.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = OrderDetailResponseSerializer::class)
data class OrderDetailResponse(
    @SerialName("name") val name: String,
    @SerialName("value") val value: String,
)
