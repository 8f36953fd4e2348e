/*
 * Gson body for refreshing a token; callers pass only the refresh token, while client_id and
 * client_secret fall back to defaults.
 */
package ru.talneno.`as`.data.entities.remote.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("client_id") val clientId: String = "YOUR_CLIENT_ID",
    @SerializedName("client_secret") val clientSecret: String = "YOUR_CLIENT_SECRET",
    @SerializedName("refresh_token") val refreshToken: String,
)
