/*
 * Groups an access token and a refresh token, each with its own expiry, plus the token type.
 */
package ru.talneno.`as`.domain.data.models.profile

data class AccessTokenData(
    val accessToken: String,
    val accessTokenExpiredAt: Long,
    val tokenType: String,
    val refreshToken: String,
    val refreshTokenExpiredAt: Long
)
