/*
 * Serializable order record with the same fields as OrderDetails, keeping created_at as its JSON
 * key and its own serial name.
 */
package app.orders.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.galvelia.profile.impl.orders.data.models.OrderHistoryResponse")
data class OrderHistoryResponse(
    val uuid: String,
    val title: String,
    val status: String,
    @SerialName("created_at")
    val createdAt: String,
    val total: Int,
    val icon: String
)
