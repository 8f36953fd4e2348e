/*
 * Holds six order fields; OrderResponseSerializer maps createdAt to created_at and reads total as
 * a Long.
 */
package app.profile.models

import kotlinx.serialization.Serializable

@Serializable(with = OrderResponseSerializer::class)
data class OrderResponse(
    val uuid: String,
    val title: String,
    val status: String,
    val createdAt: String,
    val total: Long,
    val image: String
)
