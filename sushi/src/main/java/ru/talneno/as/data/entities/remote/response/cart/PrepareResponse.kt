package ru.talneno.`as`.data.entities.remote.response.cart

import com.google.gson.annotations.SerializedName

data class PrepareResponse(
    val order: Order? = null,
    val products: List<Product>? = null,
    val equipment: List<Equipment>? = null,
    val orderProductsErrors: List<OrderProductError>? = null,
    val rules: Rules? = null,
    val time: Time? = null,
    @SerializedName("apply_rules")
    val applyRules: List<String>? = null
) {

    /**
     * Most flag-like fields (is_deliverable, is_alcohol, is_weight) are kept as String, so callers
     * must interpret the text themselves. amount, oldCost, cost, quantity and isGift are numeric,
     * and a non-numeric value in any of them makes Gson reject the whole response.
     * productComponents is List<Any>, so Gson fills it with maps for objects and Double for
     * numbers, not typed entities. imageUrl, maxFreeQuantity and productComponents rely on
     * camelCase keys, unlike the snake_case names.
     */
    data class Equipment(
        @SerializedName("external_id")
        val externalId: String? = null,
        @SerializedName("category_id")
        val categoryId: String? = null,
        @SerializedName("author_id")
        val authorId: String? = null,
        @SerializedName("version_of")
        val versionOf: String? = null,
        val title: String? = null,
        val alias: String? = null,
        val about: String? = null,
        @SerializedName("about_long")
        val aboutLong: String? = null,
        @SerializedName("default_cost")
        val defaultCost: String? = null,
        val weight: String? = null,
        val calorie: String? = null,
        val sku: String? = null,
        val published: String? = null,
        @SerializedName("is_deliverable")
        val isDeliverable: String? = null,
        @SerializedName("is_alcohol")
        val isAlcohol: String? = null,
        @SerializedName("is_used_in_calculation")
        val isUsedInCalculation: String? = null,
        @SerializedName("creation_date")
        val creationDate: String? = null,
        @SerializedName("price_color")
        val priceColor: String? = null,
        @SerializedName("meta_tags")
        val metaTags: String? = null,
        @SerializedName("dooglys_id")
        val dooglysId: String? = null,
        @SerializedName("sale_start")
        val saleStart: String? = null,
        @SerializedName("sale_stop")
        val saleStop: String? = null,
        @SerializedName("is_variable_cost")
        val isVariableCost: String? = null,
        @SerializedName("letter_id")
        val letterId: String? = null,
        @SerializedName("paid_version")
        val paidVersion: String? = null,
        @SerializedName("is_used_in_action")
        val isUsedInAction: String? = null,
        val type: String? = null,
        val joule: String? = null,
        val protein: String? = null,
        val fat: String? = null,
        val carbohydrate: String? = null,
        val amount: Double? = null,
        val profit: String? = null,
        @SerializedName("dooglys2_id")
        val dooglys2Id: String? = null,
        @SerializedName("tag_size_id_delete")
        val tagSizeIdDelete: String? = null,
        @SerializedName("tag_dough_id_delete")
        val tagDoughIdDelete: String? = null,
        @SerializedName("tag_count_id_delete")
        val tagCountIdDelete: String? = null,
        @SerializedName("tag_innings_id_delete")
        val tagInningsIdDelete: String? = null,
        @SerializedName("tag_diameter_id_delete")
        val tagDiameterIdDelete: String? = null,
        @SerializedName("tag_noodles_id_delete")
        val tagNoodlesIdDelete: String? = null,
        @SerializedName("tag_filler_id_delete")
        val tagFillerIdDelete: String? = null,
        @SerializedName("created_at")
        val createdAt: String? = null,
        @SerializedName("updated_at")
        val updatedAt: String? = null,
        val order: String? = null,
        @SerializedName("good_type_id")
        val goodTypeId: String? = null,
        @SerializedName("is_weight")
        val isWeight: String? = null,
        @SerializedName("button_name")
        val buttonName: String? = null,
        @SerializedName("button_content_id")
        val buttonContentId: String? = null,
        @SerializedName("old_cost")
        val oldCost: Double? = null,
        val cost: Double? = null,
        @SerializedName("not_use_with_action")
        val notUseWithAction: String? = null,
        val imageUrl: String? = null,
        val productComponents: List<Any>? = null,
        val quantity: Int? = null,
        @SerializedName("is_gift")
        val isGift: Int? = null,
        val standard: String? = null,
        val maxFreeQuantity: Int? = null,
        val visible: Boolean? = null,
        val description: String? = null
    )
}
