/*
 * Describes one delivery period row for a list; isSelected is its only mutable property,
 * defaulting to false.
 */
package ru.talneno.`as`.presentation.models.cart.delivery.periods

import ru.talneno.`as`.domain.data.models.common.BaseModel

data class RecyclerPeriodItemModel(
    override val id: Long,
    val value: String,
    val text: String,
    val isAvailable: Boolean,
    var isSelected: Boolean = false
) : BaseModel
