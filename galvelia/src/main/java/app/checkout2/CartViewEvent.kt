/*
 * Analytics event that captures a snapshot of the opened cart: delivery, promo and bonus data,
 * contact-person and delivery-time choices, payment, address, user and totals. It is a plain data
 * carrier whose custom toString gives a readable form under the short name CartView.
 */
package app.checkout2

import app.analytics.AnalyticsEvent
import app.cart2.CartInfo
import app.cart2.CartViewAddress
import app.cart2.CartViewDelivery
import app.cart2.CartViewPromoInfo
import app.cart2.CartViewUser

/**
 * Most fields are nullable so a partly filled cart can still be reported; only cartItems,
 * equipment, productsCount and totalCost are required.
 */
data class CartViewEvent(
    val delivery: CartViewDelivery?,
    val promoInfo: CartViewPromoInfo?,
    val cartInfo: CartInfo?,
    val bonusesAvailable: Float?,
    val bonusesUsed: Float?,
    val bonusesAdded: Float?,
    val discountPercent: Int?,
    val cartItems: List<*>,
    val equipment: List<*>,
    val enableContactPerson: Boolean?,
    val contactPersonName: String?,
    val contactPersonPhone: String?,
    val enableTime: Boolean?,
    val deliveryDatetime: String?,
    val needCourierCall: Boolean?,
    val leaveAtDoor: Boolean?,
    val enableBonuses: Boolean?,
    val comment: String?,
    val changeFrom: Int?,
    val paymentTypeUuid: String?,
    val needHelp: Boolean?,
    val contactlessDelivery: Boolean?,
    val enableDeliveryDatetime: Boolean?,
    val address: CartViewAddress?,
    val user: CartViewUser?,
    val productsCount: Int,
    val totalCost: Float,
) : AnalyticsEvent("Открытие корзины") {
    /**
     * This override replaces the data-class default, so a new property must be added here by hand;
     * null values print as "null", in declaration order.
     */
    override fun toString(): String =
        "CartView(delivery=$delivery, promoInfo=$promoInfo, cartInfo=$cartInfo, bonusesAvailable=$bonusesAvailable" +
            ", bonusesUsed=$bonusesUsed, bonusesAdded=$bonusesAdded, discountPercent=$discountPercent" +
            ", cartItems=$cartItems, equipment=$equipment, enableContactPerson=$enableContactPerson" +
            ", contactPersonName=$contactPersonName, contactPersonPhone=$contactPersonPhone, enableTime=$enableTime" +
            ", deliveryDatetime=$deliveryDatetime, needCourierCall=$needCourierCall, leaveAtDoor=$leaveAtDoor" +
            ", enableBonuses=$enableBonuses, comment=$comment, changeFrom=$changeFrom" +
            ", paymentTypeUuid=$paymentTypeUuid, needHelp=$needHelp, contactlessDelivery=$contactlessDelivery" +
            ", enableDeliveryDatetime=$enableDeliveryDatetime, address=$address, user=$user" +
            ", productsCount=$productsCount, totalCost=$totalCost)"
}
