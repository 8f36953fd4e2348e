/*
 * Serializable token payload mapping the JSON keys access_token, refresh_token and expires_in, the
 * last read as a Long; none has a default, so all three are required.
 */
package app.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.galvelia.network.auth.models.TokenResponse")
data class TokenResponse(

    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("expires_in") val expiresInSeconds: Long,
)
