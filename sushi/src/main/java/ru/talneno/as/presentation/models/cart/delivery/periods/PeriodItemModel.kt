package ru.talneno.`as`.presentation.models.cart.delivery.periods

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.talneno.`as`.domain.data.models.common.BaseModel

/**
 * Фрагмент периода
 * @param text вид отображения периода
 */
@Parcelize
data class PeriodItemModel(
    override val id: Long,
    val text: String,
    val isSelected: Boolean
): BaseModel, Parcelable
