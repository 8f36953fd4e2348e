package ru.talneno.`as`.data.entities.remote.response.cart

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this by reflection, so a missing or null "order" key leaves order null even though
 * Kotlin never checks it; callers must handle null.
 */
class PrepareResponse(
    val order: Order?
) {
    data class Equipment(
        @SerializedName("external_id") private val externalId: String?,
        @SerializedName("category_id") private val categoryId: String?,
        @SerializedName("author_id") private val authorId: String?,
        @SerializedName("version_of") private val versionOf: String?,
        val title: String?,
        val alias: String?,
        val about: String?,
        @SerializedName("about_long") private val aboutLong: String?,
        @SerializedName("default_cost") private val defaultCost: String?,
        val weight: String?,
        val calorie: String?,
        val sku: String?,
        val published: String?,
        @SerializedName("is_deliverable") private val isDeliverable: String?,
        @SerializedName("is_alcohol") private val isAlcohol: String?,
        @SerializedName("is_used_in_calculation") private val isUsedInCalculation: String?,
        @SerializedName("creation_date") private val creationDate: String?,
        @SerializedName("price_color") private val priceColor: String?,
        @SerializedName("meta_tags") private val metaTags: String?,
        @SerializedName("dooglys_id") private val dooglysId: String?,
        @SerializedName("sale_start") private val saleStart: String?,
        @SerializedName("sale_stop") private val saleStop: String?,
        @SerializedName("is_variable_cost") private val isVariableCost: String?,
        @SerializedName("letter_id") private val letterId: String?,
        @SerializedName("paid_version") private val paidVersion: String?,
        @SerializedName("is_used_in_action") private val isUsedInAction: String?,
        val type: String?,
        val joule: String?,
        val protein: String?,
        val fat: String?,
        val carbohydrate: String?,
        val amount: Double?,
        val profit: String?,
        @SerializedName("dooglys2_id") private val dooglys2Id: String?,
        @SerializedName("tag_size_id_delete") private val tagSizeIdDelete: String?,
        @SerializedName("tag_dough_id_delete") private val tagDoughIdDelete: String?,
        @SerializedName("tag_count_id_delete") private val tagCountIdDelete: String?,
        @SerializedName("tag_innings_id_delete") private val tagInningsIdDelete: String?,
        @SerializedName("tag_diameter_id_delete") private val tagDiameterIdDelete: String?,
        @SerializedName("tag_noodles_id_delete") private val tagNoodlesIdDelete: String?,
        @SerializedName("tag_filler_id_delete") private val tagFillerIdDelete: String?,
        @SerializedName("created_at") private val createdAt: String?,
        @SerializedName("updated_at") private val updatedAt: String?,
        val order: String?,
        @SerializedName("good_type_id") private val goodTypeId: String?,
        @SerializedName("is_weight") private val isWeight: String?,
        @SerializedName("button_name") private val buttonName: String?,
        @SerializedName("button_content_id") private val buttonContentId: String?,
        @SerializedName("old_cost") private val oldCost: Double?,
        val cost: Double?,
        @SerializedName("not_use_with_action") private val notUseWithAction: String?,
        val imageUrl: String?,
        val productComponents: List<Any>?,
        val quantity: Int?,
        @SerializedName("is_gift") private val isGift: Int?,
        val standard: String?,
        val maxFreeQuantity: Int?,
        val visible: Boolean?,
        val description: String?
    )
}
