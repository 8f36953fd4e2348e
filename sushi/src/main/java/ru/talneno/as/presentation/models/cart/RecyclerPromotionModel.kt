/*
 * Describes one promotion row, keyed by its BaseModel id, with a nullable rule id and an unchecked
 * default.
 */
package ru.talneno.`as`.presentation.models.cart

import ru.talneno.`as`.domain.data.models.common.BaseModel

data class RecyclerPromotionModel(
        override val id: Long,
        val ruleId: String?,
        val promotionName: String,
        val isChecked: Boolean = false
) : BaseModel
