/*
 * Response payload with a message, plus retryAfter and requestId read from the JSON keys
 * retry_after and request_id.
 */
package auth.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.galvelia.authorization.impl.data.models.CodeRequestResponse")
data class CodeRequestResponse(
    val message: String,
    @SerialName("retry_after") val retryAfter: Int,
    @SerialName("request_id") val requestId: String,
)
