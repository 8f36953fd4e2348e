/*
 * Request body that holds only client_id and client_secret, both defaulted, so
 * EmptyProfileRequest() builds a complete body.
 */
package ru.talneno.`as`.data.entities.remote.request.profile

import com.google.gson.annotations.SerializedName

data class EmptyProfileRequest(
    @SerializedName("client_id")
    val clientId: String = "YOUR_CLIENT_ID",
    @SerializedName("client_secret")
    val clientSecret: String = "YOUR_CLIENT_SECRET"
)
