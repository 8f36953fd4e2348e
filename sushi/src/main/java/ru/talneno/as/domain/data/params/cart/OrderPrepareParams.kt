/*
 * Wraps a prepare response with optional fields, all null by default: promo code, selected
 * promotion id, a clear-promotion flag, loyalty cost, code, loyalty card and device coordinates as
 * strings.
 */
package ru.talneno.`as`.domain.data.params.cart

import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

class OrderPrepareParams(
        val orderData: PrepareResponse,
        val promoCode: String? = null,
        val selectedPromotionId: String? = null,
        val clearPromotion: Boolean? = null,
        val loyaltyCost: Double? = null,
        val code: Int? = null,
        val loyaltyCard: String? = null,
        val deviceLat: String? = null,
        val deviceLon: String? = null,
) : IUseCaseParams
