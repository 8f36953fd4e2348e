/*
 * Nested error detail holding a required message and a status code.
 */
package app.model.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Previous(
    val message: String,
    @SerialName("status") val statusCode: Int
)
