/*
 * Parcelable data class for one modifier of a RecyclerModifierGroupModel, with an optional
 * product, quantity bounds, price and two mutable flags.
 */
package ru.talneno.`as`.presentation.models.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.talneno.`as`.domain.data.models.common.BaseModel
import ru.talneno.`as`.domain.data.models.menu.ProductInfoModel
import ru.talneno.`as`.utils.createUniqueId

/**
 * isCheckBox and isSelected are mutable constructor properties, so changing them alters equals and
 * hashCode results.
 */
@Parcelize
data class RecyclerModifierModel(
    val modifierId: String,
    val name: String,
    val product: ProductInfoModel.ProductModel?,
    val minQuantity: Int, //минимально допустимое кол-во выбранного модификатора
    val maxQuantity: Int, //максимально допустимое кол-во выбранного модификатора
    val price: Double,
    override val id: Long = createUniqueId(),
    var isCheckBox: Boolean = false,
    var isSelected: Boolean   = false
) : BaseModel, Parcelable
