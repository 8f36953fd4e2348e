/*
 * Gson body that sets a cart item's quantity, serialized as a JSON string.
 */
package ru.talneno.`as`.data.entities.remote.request.cart

import com.google.gson.annotations.SerializedName

data class UpdateCartRequest(
    @SerializedName("item_id") val itemId: String,
    val quantity: String
)
