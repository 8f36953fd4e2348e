/*
 * Serializable order record in which the JSON key created_at maps to createdAt and the class has a
 * fixed serial name.
 */
package app.orders.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.galvelia.profile.impl.orders.data.models.OrderDetails")
data class OrderDetails(
    val uuid: String,
    val title: String,
    val status: String,
    @SerialName("created_at")
    val createdAt: String,
    val total: Int,
    val icon: String
)
