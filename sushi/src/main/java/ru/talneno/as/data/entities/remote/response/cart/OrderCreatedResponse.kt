/*
 * Models a newly created order: its id, products typed as the prepare response's product, status
 * entries, and the status name and payment URL.
 */
package ru.talneno.`as`.data.entities.remote.response.cart

import com.google.gson.annotations.SerializedName

data class OrderCreatedResponse(
    val id: String? = null,
    val products: List<PrepareResponse.Product>? = null,
    val statuses: List<OrderStatus>? = null,
    @SerializedName("status_name") val statusName: String? = null,
    @SerializedName("payment_url") val paymentUrl: String? = null,
) {

    data class OrderStatus(val id: Long? = null, val name: String? = null)

}
