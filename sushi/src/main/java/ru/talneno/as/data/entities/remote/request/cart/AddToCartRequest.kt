/*
 * Gson body for adding one product to the cart, with its quantity, optional parent and chosen
 * modifiers nested under a data object.
 */
package ru.talneno.`as`.data.entities.remote.request.cart

import com.google.gson.annotations.SerializedName

data class AddToCartRequest(
    @SerializedName("delivery_type_id") val deliveryTypeId: Int = 0,
    val data: Data,
) {
    data class Data(
        @SerializedName("product_id") val productId: String,
        val quantity: Int = 1,
        @SerializedName("parent_id") val parentId: String?,
        val modifiers: List<Modifier>
    )
    data class Modifier(
        val id: String,
        val quantity: Int = 1
    )
}
