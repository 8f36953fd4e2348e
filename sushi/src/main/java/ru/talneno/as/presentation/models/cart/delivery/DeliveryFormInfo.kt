package ru.talneno.`as`.presentation.models.cart.delivery

import java.util.Date
import ru.talneno.`as`.presentation.models.cart.delivery.periods.OrderPeriodsModel

/**
 * What the customer has filled in on one tab of the delivery form. The screen edits one instance
 * in place; copy() hands a snapshot on. isFastTime is true for "as soon as possible", false when
 * toTime is chosen, null while neither is.
 */
data class DeliveryFormInfo(
    var deliveryInfoId: Long? = null,
    var deliveryType: DeliveryType? = null,
    var addresses: List<RecyclerSelectableUserAddressModel> = emptyList(),
    var cafes: List<RecyclerSelectableAddressModel> = emptyList(),
    var paymentTypes: List<RecyclerPaymentTypeModel> = emptyList(),
    var selectedPaymentType: RecyclerPaymentTypeModel? = null,
    var preparedPeriods: OrderPeriodsModel? = null,
    var periodsIsLoading: Boolean = false,
    var otherPeriodsIsVisible: Boolean = false,
    var isFastTime: Boolean? = null,
    var toTime: Date? = null,
    var clientName: String = "",
    var clientPhone: String = "",
    var clientCard: String = "",
    var clientComment: String = "",
    var cash: Double? = null,
    var needHelp: Boolean? = null,
    var contactlessDelivery: Boolean? = null,
    var contactlessDeliveryIsVisible: Boolean = false,
    var peopleWithSpecialNeedsIsVisible: Boolean = false,
    var orderPrice: Double = 0.0
)
