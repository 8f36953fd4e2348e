/*
 * Pairs a day's name with its morning, afternoon and evening delivery periods, decoded by
 * DayResponseSerializer.
 */
package cart.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = DayResponseSerializer::class)
internal data class DayResponse(
    @SerialName("name") val name: String,
    @SerialName("periods") val periods: DeliveryDayGroupResponse,
)
