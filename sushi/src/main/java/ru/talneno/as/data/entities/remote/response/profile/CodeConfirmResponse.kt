/*
 * Models the token set returned after a code is confirmed: the same token fields as
 * AuthActionResponse, without the action id or its expiry.
 */
package ru.talneno.`as`.data.entities.remote.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable with a default, so a key missing from the JSON stays null.
 */
data class CodeConfirmResponse(@SerializedName("access_token") val accessToken: String? = null,
                               @SerializedName("access_token_expired_at") val accessTokenExpiredAt: Long? = null,
                               @SerializedName("token_type") val tokenType: String? = null,
                               @SerializedName("refresh_token") val refreshToken: String? = null,
                               @SerializedName("refresh_token_expired_at") val refreshTokenExpiredAt: Long? = null,
                               val scope: String? = null) {

}
