/*
 * Holds the create-order reply decoded with kotlinx.serialization.
 */
package createorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.galvelia.order.createorder.impl.data.models.CreateOrderResponse")
data class CreateOrderResponse(
    val message: String,
    val uuid: String,
    @SerialName("payment_method") val paymentMethod: String?
)
