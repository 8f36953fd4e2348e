/*
 * Request body that sends two client credentials under snake_case keys.
 */
package ru.talneno.`as`.data.entities.remote.request.profile

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to literal values, so a no-argument instance sends exactly those strings.
 */
data class RemoveProfileRequest(
        @SerializedName("client_id")
        val clientId: String = "YOUR_CLIENT_ID",
        @SerializedName("client_secret")
        val clientSecret: String = "YOUR_CLIENT_SECRET"
)
