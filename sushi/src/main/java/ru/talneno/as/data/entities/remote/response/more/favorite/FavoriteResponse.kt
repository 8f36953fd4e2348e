package ru.talneno.`as`.data.entities.remote.response.more.favorite

import com.google.gson.annotations.SerializedName

/**
 * A product on the user's favorites list, in the menu's product shape. Every property defaults to
 * null, so keys missing from the JSON stay null.
 */
data class FavoriteResponse(
    val id: String? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    val title: String? = null,
    @SerializedName("about_long_without_html")
    val info: String? = null,
    @SerializedName("default_cost")
    val price: Double? = null,
    val weight: String? = null,
    val calorie: String? = null,
    val joule: String? = null,
    val protein: String? = null,
    val fat: String? = null,
    val carbohydrate: String? = null,
    val amount: String? = null,
    val imageUrl: String? = null,
    @SerializedName("is_modifier")
    val useModifiers: Boolean? = null,
    val uuid: String? = null
)
