package ru.talneno.`as`.domain.converters

import ru.talneno.`as`.data.entities.remote.request.cart.PrepareRequests
import ru.talneno.`as`.data.entities.remote.response.cart.OrderStatusResponse
import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.presentation.models.cart.RecyclerPromotionModel
import ru.talneno.`as`.presentation.models.cart.delivery.DeliveryTypeForRequest
import ru.talneno.`as`.presentation.models.cart.delivery.OrderStatusInfo
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerOrderStatusDetail

/**
 * The request that sends a prepared order back (prepare again, create, resend the code). The
 * order's fields are sent as the server returned them. A promo code or loyalty cost given here
 * replaces the order's; promotionToken is the confirmation code of the loyalty payment. The
 * promotions to apply are the selected one, none when clearPromotion is true, else those the
 * server applied.
 */
fun PrepareResponse.toPrepareRequests(
    promoCode: String? = null,
    selectedPromotionId: String? = null,
    clearPromotion: Boolean? = null,
    loyaltyCost: Double? = null,
    promotionToken: Int? = null,
    deviceLat: String? = null,
    deviceLon: String? = null
): PrepareRequests {
    val order = order
    return PrepareRequests(
        deliveryTypeId = order?.deliveryTypeId ?: 0,
        phone = order?.phone.orEmpty(),
        cityId = order?.cityId?.toIntOrNull() ?: 0,
        shortChange = order?.shortChange?.toDoubleOrNull(),
        info = order?.info.orEmpty(),
        paymentType = order?.paymentType?.toIntOrNull() ?: 0,
        address = order?.address,
        deliveryDate = order?.deliveryDate,
        streetId = order?.streetId,
        houseText = order?.houseText,
        entrance = order?.entrance,
        level = order?.level,
        apartment = order?.apartment,
        floor = order?.address?.floor,
        peopleWithSpecialNeeds = order?.peopleWithSpecialNeeds?.toIntOrNull(),
        contactlessDelivery = order?.contactlessDelivery?.toIntOrNull(),
        loyaltyCardKeyCompare = promotionToken?.toString() ?: order?.loyaltyCardKeyCompare,
        loyaltyCost = loyaltyCost ?: order?.loyaltyCost,
        cardNumber = order?.cardNumber,
        pointId = order?.pointId?.toIntOrNull(),
        email = order?.email,
        name = order?.name,
        orderId = order?.id,
        promoCode = promoCode ?: order?.promoCode,
        actionPromoCode = order?.actionPromoCode,
        loyaltyCard = order?.loyaltyCard,
        applyRules = when {
            clearPromotion == true -> emptyList()
            selectedPromotionId != null -> listOfNotNull(selectedPromotionId.toLongOrNull())
            else -> applyRules?.mapNotNull { it.toLongOrNull() }
        },
        actionId = order?.actionId,
        houseId = order?.houseId,
        deviceLat = deviceLat,
        deviceLon = deviceLon
    )
}

/**
 * time_expired is the moment (seconds since the epoch) the order is expected to be done;
 * timeToFinish is what is left of it in milliseconds, never below 0. The order has ended once the
 * server no longer asks for updates.
 */
fun OrderStatusResponse.toOrderStatusInfo(): OrderStatusInfo = OrderStatusInfo(
    timeToFinish = ((expiredTime ?: 0L) * 1000 - System.currentTimeMillis()).coerceAtLeast(0L),
    orderIsEnded = needUpdate != true,
    details = details.orEmpty().map { RecyclerOrderStatusDetail(it.name.orEmpty(), it.value.orEmpty()) }
)

/** How the order is received, as the order summary shows it; null for an unknown type. */
fun PrepareResponse.Order.getDeliveryTypeTitle(): String? =
    when (DeliveryTypeForRequest.values().firstOrNull { it.deliveryTypeId == deliveryTypeId }) {
        DeliveryTypeForRequest.DELIVERY, DeliveryTypeForRequest.DELIVERY_TO_TIME -> "Доставка"
        DeliveryTypeForRequest.PICKUP, DeliveryTypeForRequest.PICKUP_TO_TIME -> "Самовывоз"
        DeliveryTypeForRequest.IN_CAFE, DeliveryTypeForRequest.IN_CAFE_TO_TIME -> "В кафе"
        null -> null
    }

/**
 * The promotions the order may take; those the server applied are checked. A promotion id that is
 * not a number gets the position in the list as its id.
 */
fun PrepareResponse.toRecyclerPromotionModel(): List<RecyclerPromotionModel> {
    val applied = rules?.marketingRules.orEmpty().mapNotNull { it.id }.toSet() + applyRules.orEmpty()
    return rules?.possibleMarketingRules.orEmpty().mapIndexed { index, promotion ->
        RecyclerPromotionModel(
            id = promotion.id?.toLongOrNull() ?: index.toLong(),
            ruleId = promotion.id,
            promotionName = promotion.ruleName.orEmpty(),
            isChecked = promotion.id != null && promotion.id in applied
        )
    }
}
