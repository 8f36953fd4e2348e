/*
 * Describes a device for push-token registration. Gson serializes the outer request and nests
 * DeviceInfo under its json field.
 */
package ru.talneno.`as`.data.entities.remote.request.profile

import com.google.gson.annotations.SerializedName

/**
 * os defaults to android and uuid to null. Gson's default settings skip null fields, so uuid is
 * omitted unless set.
 */
data class RegisterFCMRequest(
        val os: String = "android",
        @SerializedName("token_provider")
        val tokenProvider: String,
        val token: String,
        val uuid: String? = null,
        val json: DeviceInfo,
        val version: String
) {
    /**
     * Device descriptors plus a timezone string, all of them non-null.
     */
    data class DeviceInfo(
            val brand: String,
            val device: String,
            val display: String,
            val manufacturer: String,
            val model: String,
            val timezone: String
    )
}
