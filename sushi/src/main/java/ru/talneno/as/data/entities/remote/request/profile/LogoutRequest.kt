/*
 * Logout body that carries only client_id and client_secret, both defaulted, so LogoutRequest()
 * needs no arguments.
 */
package ru.talneno.`as`.data.entities.remote.request.profile

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("client_id")
    val clientId: String = "YOUR_CLIENT_ID",
    @SerializedName("client_secret")
    val clientSecret: String = "YOUR_CLIENT_SECRET"
)
