/*
 * Gathers one order's point, delivery address, contact, promo code and payment choices, with its
 * products as PrepareRequests.OrderItem entries.
 */
package ru.talneno.`as`.domain.data.models.cart

import ru.talneno.`as`.data.entities.remote.request.cart.PrepareRequests

data class CartOrderModel(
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
)
