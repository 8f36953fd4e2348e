/*
 * Carries what an order's delivery step needs: user addresses, cafes, payment types, contact
 * details and delivery flags, held as presentation-layer list item models.
 */
package ru.talneno.`as`.domain.data.models.cart

import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerPaymentTypeModel
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerSelectableAddressModel
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerSelectableUserAddressModel

/**
 * Only id, addresses, paymentTypes and orderPrice can be reassigned; paymentTypes starts empty and
 * orderPrice at 0.0 unless passed.
 */
data class OrderDeliveryInfoModel(
    var id: Long,
    var addresses: List<RecyclerSelectableUserAddressModel>,
    val cafes: List<RecyclerSelectableAddressModel>,
    var paymentTypes: List<RecyclerPaymentTypeModel> = emptyList(),
    val userName: String,
    val userPhone: String,
    val bonusCard: String,
    val isAuthorized: Boolean,
    var orderPrice: Double = 0.0,
    val contactlessDelivery: Boolean,
    val peopleWithSpecialNeeds: Boolean,
)
