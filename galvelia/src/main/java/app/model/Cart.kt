/*
 * Immutable cart snapshot that bundles delivery, promo, bonus, contact and payment settings with
 * the product lists and totals.
 */
package app.model

/**
 * Products and equipment are untyped lists, so callers must cast their elements. Nullable flags
 * can be true, false or unset. Only paymentTypeUuid, productsCount, totalCost and isSyncCompleted
 * are non-null scalars.
 */
data class Cart(
    val delivery: Delivery?,
    val promoInfo: PromoInfo?,
    val cartInfo: app.cart2.CartInfo?,
    val bonusesAvailable: Float?,
    val bonusesUsed: Float?,
    val bonusesAdded: Float?,
    val discountPercent: Int?,
    val products: List<*>,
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
    val paymentTypeUuid: String,
    val needHelp: Boolean?,
    val contactlessDelivery: Boolean?,
    val enableDeliveryDatetime: Boolean?,
    val address: Address?,
    val user: User?,
    val productsCount: Int,
    val totalCost: Float,
    val isSyncCompleted: Boolean,
)
