/*
 * Gson body for phone login with client credentials, where code is optional and defaults to null,
 * so it can be sent with or without a code.
 */
package ru.talneno.`as`.data.entities.remote.request.profile

import com.google.gson.annotations.SerializedName

data class LoginByPhoneRequest(
    val phone: String,
    @SerializedName("client_id")
    val clientId: String = "YOUR_CLIENT_ID",
    @SerializedName("client_secret")
    val clientSecret: String = "YOUR_CLIENT_SECRET",
    val code: String? = null
)
