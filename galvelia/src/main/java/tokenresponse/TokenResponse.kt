/*
 * Holds a token reply decoded with kotlinx.serialization, mapping the JSON keys user_id and
 * expires_at onto camelCase properties.
 */
package tokenresponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.galvelia.centrifugal.impl.data.models.TokenResponse")
data class TokenResponse(
    val token: String,
    @SerialName("user_id")
    val userId: String,
    @SerialName("expires_at")
    val expiresAt: Long
)
