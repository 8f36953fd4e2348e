package ru.talneno.`as`.presentation.models.cart.delivery.periods

import ru.talneno.`as`.domain.data.models.common.BaseModel

/**
 * Отображение дат для периодов в списке
 */
data class PeriodDayItemModel(
    override val id: Long,
    val name: String,
    val parts: List<PartPayItemModel>,
    var isSelected: Boolean = false
): BaseModel
