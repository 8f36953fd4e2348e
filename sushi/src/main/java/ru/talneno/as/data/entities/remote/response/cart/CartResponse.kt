/*
 * Gson maps a cart JSON body onto these nested data classes. Every field is a nullable String or
 * list defaulting to null, so absent keys stay null and numeric or flag values arrive as text for
 * callers to parse. The lists products, equipment and items all share the Product shape, and each
 * Product may embed its catalog ProductDetails.
 */
package ru.talneno.`as`.data.entities.remote.response.cart

import com.google.gson.annotations.SerializedName

data class CartResponse(
    @SerializedName("customer_id") val customerId: String? = null,
    @SerializedName("session_id") val sessionId: String? = null,
    @SerializedName("city_format_id") val cityFormatId: String? = null,
    @SerializedName("delivery_type_id") val deliveryTypeId: String? = null,
    @SerializedName("total_cost") val totalCost: String? = null,
    @SerializedName("products_count") val productsCount: String? = null,
    val products: List<Product>? = null,
    val equipment: List<Product>? = null,
    val items: List<Product>? = null
) {
    /**
     * One cart line. The JSON key "id" becomes itemId, separate from productId, so one catalog
     * product can appear under several line ids. Quantity, cost and totalCost are strings, not
     * numbers.
     */
    data class Product(
        @SerializedName("id") val itemId: String? = null,
        @SerializedName("product_id") val productId: String? = null,
        val quantity: String? = null,
        @SerializedName("max_free_quantity") val maxFreeQuantity: String? = null,
        val cost: String? = null,
        @SerializedName("total_cost") val totalCost: String? = null,
        val visible: String? = null,
        @SerializedName("product_type") val productType: String? = null,
        @SerializedName("parent_id") val parentId: String? = null,
        @SerializedName("modifier_id") val modifierId: String? = null,
        val product: ProductDetails? = null
    )

    /**
     * Catalog data nested inside a cart line. Its isFavorite flag is also a string rather than a
     * Boolean.
     */
    data class ProductDetails(
        val id: String? = null,
        val title: String? = null,
        val price: String? = null,
        val weight: String? = null,
        val calorie: String? = null,
        val joule: String? = null,
        val protein: String? = null,
        val fat: String? = null,
        val carbohydrate: String? = null,
        @SerializedName("is_favorite") val isFavorite: String? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        val about: String? = null,
        @SerializedName("about_long") val aboutLong: String? = null
    )
}
