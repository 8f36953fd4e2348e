package ru.talneno.`as`.data.entities.remote.response.cart

import com.google.gson.annotations.SerializedName

/**
 * Gson writes `order` by reflection even though it is a val. When the JSON has no "order" key it
 * stays null, so callers must handle null.
 */
class PrepareResponse {

    val order: Order? = null

    data class Equipment(
        @SerializedName("external_id") private val externalId: String? = null,
        @SerializedName("category_id") private val categoryId: String? = null,
        @SerializedName("author_id") private val authorId: String? = null,
        @SerializedName("version_of") private val versionOf: String? = null,
        val title: String? = null,
        val alias: String? = null,
        val about: String? = null,
        @SerializedName("about_long") private val aboutLong: String? = null,
        @SerializedName("default_cost") private val defaultCost: String? = null,
        val weight: String? = null,
        val calorie: String? = null,
        val sku: String? = null,
        val published: String? = null,
        @SerializedName("is_deliverable") private val isDeliverable: String? = null,
        @SerializedName("is_alcohol") private val isAlcohol: String? = null,
        @SerializedName("is_used_in_calculation") private val isUsedInCalculation: String? = null,
        @SerializedName("creation_date") private val creationDate: String? = null,
        @SerializedName("price_color") private val priceColor: String? = null,
        @SerializedName("meta_tags") private val metaTags: String? = null,
        @SerializedName("dooglys_id") private val dooglysId: String? = null,
        @SerializedName("sale_start") private val saleStart: String? = null,
        @SerializedName("sale_stop") private val saleStop: String? = null,
        @SerializedName("is_variable_cost") private val isVariableCost: String? = null,
        @SerializedName("letter_id") private val letterId: String? = null,
        @SerializedName("paid_version") private val paidVersion: String? = null,
        @SerializedName("is_used_in_action") private val isUsedInAction: String? = null,
        val type: String? = null,
        val joule: String? = null,
        val protein: String? = null,
        val fat: String? = null,
        val carbohydrate: String? = null,
        val amount: Double? = null,
        val profit: String? = null,
        @SerializedName("dooglys2_id") private val dooglys2Id: String? = null,
        @SerializedName("tag_size_id_delete") private val tagSizeIdDelete: String? = null,
        @SerializedName("tag_dough_id_delete") private val tagDoughIdDelete: String? = null,
        @SerializedName("tag_count_id_delete") private val tagCountIdDelete: String? = null,
        @SerializedName("tag_innings_id_delete") private val tagInningsIdDelete: String? = null,
        @SerializedName("tag_diameter_id_delete") private val tagDiameterIdDelete: String? = null,
        @SerializedName("tag_noodles_id_delete") private val tagNoodlesIdDelete: String? = null,
        @SerializedName("tag_filler_id_delete") private val tagFillerIdDelete: String? = null,
        @SerializedName("created_at") private val createdAt: String? = null,
        @SerializedName("updated_at") private val updatedAt: String? = null,
        val order: String? = null,
        @SerializedName("good_type_id") private val goodTypeId: String? = null,
        @SerializedName("is_weight") private val isWeight: String? = null,
        @SerializedName("button_name") private val buttonName: String? = null,
        @SerializedName("button_content_id") private val buttonContentId: String? = null,
        @SerializedName("old_cost") private val oldCost: Double? = null,
        val cost: Double? = null,
        @SerializedName("not_use_with_action") private val notUseWithAction: String? = null,
        val imageUrl: String? = null,
        val productComponents: List<Any>? = null,
        val quantity: Int? = null,
        @SerializedName("is_gift") private val isGift: Int? = null,
        val standard: String? = null,
        val maxFreeQuantity: Int? = null,
        val visible: Boolean? = null,
        val description: String? = null,
    )
}
