/*
 * Models an auth action reply that may carry an action id, its expiry, and an access and refresh
 * token pair with their own expiry times. Gson maps the snake_case JSON keys through
 * SerializedName.
 */
package ru.talneno.`as`.data.entities.remote.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-arg constructor, so Gson leaves a
 * missing key null. expires and scope have no annotation and match JSON keys of the same name.
 */
data class AuthActionResponse(@SerializedName("action_id") val actionId: String? = null,
                              val expires: Long? = null,
                              @SerializedName("access_token") val accessToken: String? = null,
                              @SerializedName("access_token_expired_at") val accessTokenExpiredAt: Long? = null,
                              @SerializedName("token_type") val tokenType: String? = null,
                              @SerializedName("refresh_token") val refreshToken: String? = null,
                              @SerializedName("refresh_token_expired_at") val refreshTokenExpiredAt: Long? = null,
                              val scope: String? = null)
