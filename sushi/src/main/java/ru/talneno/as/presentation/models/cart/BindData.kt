/*
 * Bundles a cart's contact fields, delivery text, product and equipment lists and bonus-payment
 * figures into one immutable holder.
 */
package ru.talneno.`as`.presentation.models.cart

import ru.talneno.`as`.presentation.models.menu.RecyclerProduct

/**
 * Delivery times and price stay preformatted strings, and totalCoast is nullable, so a missing
 * total stays distinct from zero.
 */
class BindData(
    val name: String,
    val phone: String,
    val comment: String,
    val deliveryType: String,
    val cookTime: String,
    val deliveryTime: String,
    val deliveryPrice: String,
    val products: List<RecyclerProduct>,
    val equipment: List<RecyclerProduct>,
    val usesPayBonus: Double,
    val allowPayBonus: Boolean,
    val allowPayBonusCount: Double,
    val cardBalance: Double,
    val useAutoRubButtonVisible: Boolean,
    val totalCoast: Double?
)
