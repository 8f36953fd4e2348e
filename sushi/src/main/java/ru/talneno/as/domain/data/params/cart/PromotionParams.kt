/*
 * Holds the same point, order line, address, contact, promo, payment, delivery type and rule
 * fields as AutoRubParams, without the loyalty card, as a use-case input.
 */
package ru.talneno.`as`.domain.data.params.cart

import ru.talneno.`as`.data.entities.remote.request.cart.PrepareRequests
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

/**
 * Plain class, so instances compare by reference.
 */
class PromotionParams(
    val pointId: Int,
    val products: List<PrepareRequests.OrderItem>,
    val entrance: String,
    val contactlessDelivery: Int,
    val cityId: Int,
    val name: String,
    val streetId: String,
    val level: String,
    val apartment: String,
    val phone: String,
    val promoCode: String,
    val deliveryTypeId: Int,
    val paymentType: Int,
    val applyRules: List<Long>,
    val houseId: String
) : IUseCaseParams
