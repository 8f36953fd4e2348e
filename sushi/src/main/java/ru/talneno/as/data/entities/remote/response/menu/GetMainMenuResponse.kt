/*
 * Describes the main-menu JSON for Gson to fill: a category with its filters and products, where
 * each product carries badges and tags as nested classes. Every property is nullable and defaults
 * to null, so any key missing from the JSON leaves its field null.
 */
package ru.talneno.`as`.data.entities.remote.response.menu

import com.google.gson.annotations.SerializedName
import ru.talneno.`as`.data.entities.remote.response.SimpleResponse

data class GetMainMenuResponse(
    val id: String? = null,
    val name: String? = null,
    @SerializedName("show_in_mobile")
    val showInMobile: String? = null,
    val imageUrl: String? = null,
    @SerializedName("component_filters")
    val filters: List<SimpleResponse>? = null,
    val products: List<ProductResponse>? = null,
    val lft: Int? = null,
    val rgt: Int? = null,
    val level: Int? = null
) {
    /**
     * Keys named in SerializedName map snake_case JSON onto these properties, while the rest, such
     * as weight or imageUrl, use the property name as the key. Nutrition values arrive as strings,
     * but price is read as a Double.
     */
    data class ProductResponse(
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
        val productComponents: List<SimpleResponse>? = null,
        val badge: List<BadgeResponse>? = null,
        @SerializedName("version_of")
        val versionOf: String? = null,
        @SerializedName("is_modifier")
        val useModifiers: Boolean? = null,
        val uuid: String? = null,
        val productTags: List<ProductTagResponse>? = null
    )

    /**
     * The background_color value is kept as the raw string, and nothing here parses it.
     */
    data class BadgeResponse(
        val title: String? = null,
        @SerializedName("background_color")
        val backgroundColor: String? = null
    )

    data class ProductTagResponse(
        val id: String? = null,
        val title: String? = null,
        @SerializedName("type_id")
        val typeId: String? = null
    )
}
