package ru.talneno.`as`.presentation.models.cart.delivery.periods

import androidx.annotation.StringRes

import ru.talneno.`as`.domain.data.models.common.BaseModel

/**
 * Отображение периодов в списке
 */
data class PartPayItemModel(
    override val id: Long,
    @StringRes val name: Int,
    val periods: List<RecyclerPeriodItemModel>
): BaseModel
