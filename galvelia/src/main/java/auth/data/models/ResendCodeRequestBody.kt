/*
 * Request payload holding a single request id, written under the JSON key request_id.
 */
package auth.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.galvelia.authorization.impl.data.models.ResendCodeRequest")
data class ResendCodeRequestBody(
    @SerialName("request_id") val requestId: String,
)
