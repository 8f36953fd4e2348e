/*
 * Holds one immutable snapshot of the cart list screen: product and equipment lines, totals,
 * delivery, promo, bonuses and checkout options. CartViewModel replaces the snapshot through copy
 * rather than mutating it.
 */
package app.cartlist

import app.model.DeliveryType
import app.model.PromoInfo
import app.model.menu.CartItem

/**
 * CartViewModel builds the initial state by position, so adding or reordering fields means
 * updating that constructor call too.
 */
data class CartListState(
    val products: List<CartItem>,
    val equipments: List<CartItem>,
    val totalCost: Float,
    val productsCount: Int,
    val removalTimersByItemId: Map<String, Any>,
    val isLoaded: Boolean,
    val promoInfo: PromoInfo?,
    val deliveryStatus: DeliveryStatus?,
    val deliveryType: DeliveryType,
    val oldTotal: Float,
    val discount: Float,
    val freeDeliveryProgress: Float?,
    val deliveryPrice: Float,
    val enableBonuses: Boolean,
    val bonusesUsed: Float,
    val bonusesAdded: Float,
    val discountPercent: Int,
    val enableContactPerson: Boolean,
    val contactPersonName: String?,
    val contactPersonPhone: String?,
    val enableDeliveryDatetime: Boolean,
    val deliveryDatetime: String?,
    val needCourierCall: Boolean,
    val leaveAtDoor: Boolean,
    val comment: String?,
    val changeFrom: Int?,
    val paymentTypeUuid: String,
    val needHelp: Boolean
)
