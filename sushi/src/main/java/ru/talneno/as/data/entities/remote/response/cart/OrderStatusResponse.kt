/*
 * Models an order status response: an id, expiry and update timing fields, and a list of name and
 * value detail rows.
 */
package ru.talneno.`as`.data.entities.remote.response.cart

import com.google.gson.annotations.SerializedName

data class OrderStatusResponse(
    val id: Long? = null,
    @SerializedName("time_expired") val expiredTime: Long? = null,
    @SerializedName("need_update") val needUpdate: Boolean? = null,
    @SerializedName("need_update_time") val needUpdateTime: Long? = null,
    val details: List<OrderStatusDetail>? = null
) {

    data class OrderStatusDetail(
        val name: String? = null,
        val value: String? = null,
    )
}
