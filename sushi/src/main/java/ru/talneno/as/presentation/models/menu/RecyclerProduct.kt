/*
 * Holds one menu product as shown in a list, together with its cart count, favorite and blocked
 * flags, modifier groups and alternative options. It can be passed between Android components as a
 * Parcelable through parcelize-generated code. The modifiersHash property prefers the explicit
 * hash and otherwise derives one from the current modifier selection, so reassigning
 * modifiersGroups changes it.
 */
package ru.talneno.`as`.presentation.models.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talneno.`as`.data.entities.local.CartEntity
import ru.talneno.`as`.domain.data.models.common.BaseModel

/**
 * Parcelize needs every property type to be parcelable, including each nested RecyclerProduct in
 * otherProductOptions. For modifiersHash, two groups where the first has selected product id "a"
 * and the second has nothing selected give "a-".
 */
@Parcelize
data class RecyclerProduct(
    override val id: Long,
    val productId: String,
    val title: String,
    val info: String,
    val price: Double,
    var weight: Double?,
    var weightStr: String,
    var nutrients: Nutrients?,
    val amount: String,
    val imageUrl: String,
    val productComponents: List<String>,
    val badges: List<BadgeModel>,
    val versionOf: String?,
    val tags: List<ProductTagsModel>,
    val categoryId: Long,
    val menu: String,
    val otherProductOptions: List<RecyclerProduct>,
    var useModifiers: Boolean,
    var countInCart: Int = 0,
    var parentId: String?,
    var isFavorite: Boolean = false,

    val uuid: String,
    var replaces: RecyclerModifierGroupModel?,
    var modifiersGroups: List<RecyclerModifierGroupModel>,

    val _modifiersHash: String? = null,
    val modifiersId: String? = null,
    val composition: String? = null,

    var isBlocked: Boolean = false,
    val isAnalog: Boolean = false,
    var cartItem: CartEntity? = null

) : BaseModel, Parcelable {
    // Falls back to the ids of the selected modifier products, one per group.
    val modifiersHash: String
        get() = _modifiersHash
            ?: modifiersGroups.joinToString("-") { group ->
                group.modifiers.firstOrNull { it.isSelected }?.product?.id ?: ""
            }

    /**
     * All five values are nullable, so any nutrient can be missing; the class is parcelable itself
     * so it can be written inside the product's parcel.
     */
    @Parcelize
    data class Nutrients(
        val calorie: Double?,
        val joule: Double?,
        val protein: Double?,
        val fat: Double?,
        val carbohydrate: Double?
    ): Parcelable
}
