/*
 * Holds a menu product as Gson reads it from JSON, with snake_case keys mapped through
 * SerializedName and every field nullable, so keys the response omits stay null. A product has
 * modifier groups, each with modifiers, and a modifier can nest a whole product, so the structure
 * is recursive.
 */
package ru.talneno.`as`.data.entities.remote.response.menu

import com.google.gson.annotations.SerializedName

/**
 * Ответ с описанием продукта
 */

data class ProductInfoResponse(
    val id: String? = null,

    val title: String? = null,

    val price: Double? = null,
    val weight: String? = null,

    val calorie: String? = null,
    val joule: String? = null,
    val protein: String? = null,
    val fat: String? = null,
    val carbohydrate: String? = null,

    @SerializedName("is_favorite")
    val isFavorite: Boolean? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("modifier_groups")
    val modifierGroups: List<ModifierGroup>? = null
) {
    /**
     * One option inside a group, with its own quantity bounds and price, and its product field
     * holding another ProductInfoResponse.
     */
    data class Modifier(
        val id: String? = null,

        val name: String? = null,

        val product: ProductInfoResponse? = null,

        @SerializedName("min_quantity")
        val minQuantity: Int? = null,

        @SerializedName("max_quantity")
        val maxQuantity: Int? = null,

        val price: Double? = null
    )

    /**
     * Quantity bounds here apply to the group. replaceProduct and useModifierPrice arrive as
     * strings, not booleans.
     */
    data class ModifierGroup(
        val id: String? = null,

        val name: String? = null,

        @SerializedName("replace_product")
        val replaceProduct: String? = null,

        @SerializedName("use_modifier_price")
        val useModifierPrice: String? = null,

        @SerializedName("min_quantity")
        val minQuantity: Int? = null,

        @SerializedName("max_quantity")
        val maxQuantity: Int? = null,

        val modifiers: List<Modifier>? = null
    )
}
