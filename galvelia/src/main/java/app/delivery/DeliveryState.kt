/*
 * Immutable snapshot of the delivery form: address, cart, user, delivery info, chosen period,
 * payment, bonuses, courier options and contact-person input, plus load and sync flags.
 */
package app.delivery

import app.unknownmodel.PaymentMethod
import app.schedule.DeliveryPeriod
import app.schedule.DeliveryTime

/**
 * Only address, user, deliveryInfo, selectedDeliveryTime and cashAmount may be null; contact name
 * and phone each pair text with an error flag.
 */
data class DeliveryState(
    val address: AddressDetail?,
    val cartInfo: CartInfoState,
    val user: PersonInfo?,
    val deliveryInfo: DeliveryInfo?,
    val deliveryTime: DeliveryTime,
    val selectedDeliveryTime: DeliveryPeriod?,
    val nearestPeriod: List<DeliveryPeriod>,
    val paymentTypeUuid: String,
    val paymentMethodList: List<PaymentMethod>,
    val cashAmount: String?,
    val enableBonuses: Boolean,
    val bonusesAvailable: Float,
    val bonusesUsed: Float,
    val bonusesAdded: Float,
    val discountPercent: Int,
    val needCourierCall: Boolean,
    val leaveAtDoor: Boolean,
    val needsHelp: Boolean,
    val otherPerson: PersonInfo,
    val enableContactPerson: Boolean,
    val contactPersonName: InputState,
    val contactPersonPhone: InputState,
    val enableButtonNext: Boolean,
    val isSyncCompleted: Boolean,
    val isLoadedInit: Boolean,
    val comment: String
)
