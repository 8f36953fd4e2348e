package cart.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A modifier of a cart line as the cart answer carries it: the modifier, the line's product, its
 * title, how many, its unit and total cost.
 */
@Serializable
data class CartItemModifierResponse(
    @SerialName("uuid") val uuid: String,
    @SerialName("product_uuid") val productUuid: String,
    @SerialName("title") val title: String,
    @SerialName("quantity") val quantity: Int,
    @SerialName("cost") val cost: Float,
    @SerialName("total_cost") val totalCost: Float,
    @SerialName("old_cost") val oldCost: Float? = null,
)
