/*
 * Serializable request body that sends a single refresh token under the JSON key refresh_token.
 */
package app.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.galvelia.network.auth.models.RefreshTokenRequestBody")
data class RefreshTokenRequestBody(
    @SerialName("refresh_token") val refreshToken: String,
)
