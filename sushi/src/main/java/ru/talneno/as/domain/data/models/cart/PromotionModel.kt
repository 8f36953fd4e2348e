/*
 * Pairs a promotion's numeric id with its name.
 */
package ru.talneno.`as`.domain.data.models.cart

data class PromotionModel(
    val id: Long,
    val promotionName: String,
)
