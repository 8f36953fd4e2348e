/*
 * Holds the immutable menu data for one product: its price, optional nutrition values, favorite
 * flag, image and the modifier groups offered with it. Each group lists its modifiers with
 * quantity bounds, and a modifier may point to a product of its own.
 */
package ru.talneno.`as`.domain.data.models.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the nested classes are Parcelable; this outer model is not.
 */
data class ProductInfoModel(
    val id: String,
    val title: String,
    val price: Double,
    val weight: Double?,
    val calorie: Double?,
    val joule: Double?,
    val protein: Double?,
    val fat: Double?,
    val carbohydrate: Double?,
    val isFavorite: Boolean,
    val imageUrl: String,
    val modifierGroups: List<ModifierGroup>,
) {
    /**
     * This class has the outer fields except modifierGroups, so a product nested in a Modifier
     * carries no further groups.
     */
    @Parcelize
    data class ProductModel(
        val id: String,
        val title: String,
        val price: Double,
        val weight: Double?,
        val calorie: Double?,
        val joule: Double?,
        val protein: Double?,
        val fat: Double?,
        val carbohydrate: Double?,
        val isFavorite: Boolean,
        val imageUrl: String,
    ) : Parcelable

    @Parcelize
    data class ModifierGroup(
        val id: String,
        val name: String,
        val replaceProduct: String,
        val useModifierPrice: String,
        val minQuantity: Int,
        val maxQuantity: Int,
        val modifiers: List<Modifier>,
    ) : Parcelable

    /**
     * product defaults to null, so a modifier can be built without a linked product.
     */
    @Parcelize
    data class Modifier(
        val id: String,
        val name: String,
        val product: ProductModel? = null,
        val minQuantity: Int,
        val maxQuantity: Int,
        val price: Double,
    ) : Parcelable
}
