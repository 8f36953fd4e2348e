/*
 * Ping reply holding an update flag and an ip, both null when absent.
 */
package ru.talneno.`as`.data.entities.remote.response

import com.google.gson.annotations.SerializedName

data class PingResponse(
    @SerializedName("need_update")
    val needUpdate: Boolean? = null,
    val ip: String? = null
)
