/*
 * Gson request body that pairs a confirmation code with its action_id and adds client_id and
 * client_secret.
 */
package ru.talneno.`as`.data.entities.remote.request.profile

import com.google.gson.annotations.SerializedName

/**
 * code has no SerializedName, so its JSON key is the property name, and both client values fall
 * back to their defaults.
 */
data class CodeConfirmRequest(
    val code: String,
    @SerializedName("action_id")
    val actionId: String,
    @SerializedName("client_id")
    val clientId: String = "YOUR_CLIENT_ID",
    @SerializedName("client_secret")
    val clientSecret: String = "YOUR_CLIENT_SECRET"
)
