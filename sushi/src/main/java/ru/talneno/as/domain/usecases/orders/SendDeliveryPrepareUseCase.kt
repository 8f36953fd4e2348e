/*
 * Turns the checkout form and cart into one order-prepare request, sends it, and returns the
 * server's prepared data or throws when the server reports errors. Inside the flowEmit block, the
 * code reads the selected cafe and address and maps the delivery type. It then reads the stored
 * city, splits and hashes the card and, when a time is scheduled, switches the request type to its
 * scheduled form. It fills in payment, cash and flags, builds the items and makes one
 * prepareWithCart call.
 */
package ru.talneno.`as`.domain.usecases.orders

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import ru.talneno.`as`.data.entities.remote.request.cart.PrepareRequests
import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.data.exceptions.RequestFieldsErrorException
import ru.talneno.`as`.data.repository.OrdersRepository
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.converters.toFullAddressResponse
import ru.talneno.`as`.domain.data.params.cart.SendDeliveryParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.cart.delivery.DeliveryType
import ru.talneno.`as`.presentation.models.cart.delivery.DeliveryTypeForRequest
import ru.talneno.`as`.presentation.models.cart.delivery.PaymentType
import ru.talneno.`as`.utils.flowEmit
import ru.talneno.`as`.utils.toFormattingString
import ru.talneno.`as`.utils.toMd5

/**
 * Uses the orders repository for the network call and the preferences repository only to read the
 * selected city.
 */
class SendDeliveryPrepareUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val preferencesRepository: PreferencesRepository
) : BaseUseCase<SendDeliveryParams, PrepareResponse>() {

    override suspend fun execute(
        params: SendDeliveryParams,
        dispatcher: CoroutineDispatcher
    ): Flow<PrepareResponse> = withContext(dispatcher) {
        flowEmit {
            val formInfo = params.formInfo

            // A missing or non-numeric cafe addressId sends a null clientId.
            val cafeId =
                formInfo.cafes.firstOrNull { it.isSelected }?.addressId?.toLongOrNull()
            // If several addresses are marked selected, the first one wins; the address is found
            // for every type, but only delivery passes it on.
            val address = formInfo.addresses.firstOrNull { it.isSelected }
            // Pairs the request type with the full address, which is null for in-cafe and pickup.
            val deliveryType =
                when (formInfo.deliveryType) {
                    // With no selected address, delivery sends a null address, entrance, apartment
                    // and floor.
                    DeliveryType.DELIVERY, null -> DeliveryTypeForRequest.DELIVERY to address?.address?.toFullAddressResponse()
                    DeliveryType.IN_CAFE -> DeliveryTypeForRequest.IN_CAFE to null
                    DeliveryType.PICKUP -> DeliveryTypeForRequest.PICKUP to null
                }

            // If no city is stored, 0 is sent.
            val cityId = preferencesRepository.getSelectedCity().firstOrNull()?.id?.toInt() ?: 0
            val phone = formInfo.clientPhone
            val name = formInfo.clientName
            val comment = formInfo.clientComment
            // The card number sent is everything before the first '-', for example "1234" from
            // "1234-56789".
            val cardPin = formInfo.clientCard.substringBefore('-')
            val cardSerial = formInfo.clientCard.substringAfter('-')
            // The card is hashed only if the whole string is over 9 characters. For example,
            // "1234-56789" hashes "56789", but "1234-5678" sends "". With no '-', both pin and
            // serial are the whole string.
            val hashedCard = if (formInfo.clientCard.length > 9 && cardSerial.isNotEmpty()) cardSerial.toMd5() else ""

            // Kept as a var so that scheduling below can replace it, while deliveryType.first
            // still holds the unscheduled type.
            var delType = deliveryType.first

            // Only an explicit false for isFastTime schedules a time. A null counts as fast, so no
            // time is sent.
            val toTime =
                if (formInfo.isFastTime == false) {
                    // The time is formatted with the pattern shown, and a null toTime gives "".
                    formInfo.toTime?.toFormattingString("dd.MM.yyyy HH:mm:ss").orEmpty().also {
                        // Scheduling switches to the matching *_TO_TIME type. This happens even if
                        // toTime is null and the time string is "".
                        delType =
                            when (delType) {
                                // Any type other than delivery and in-cafe, which here is only
                                // pickup, falls to PICKUP_TO_TIME.
                                DeliveryTypeForRequest.DELIVERY -> DeliveryTypeForRequest.DELIVERY_TO_TIME
                                DeliveryTypeForRequest.IN_CAFE -> DeliveryTypeForRequest.IN_CAFE_TO_TIME
                                else -> DeliveryTypeForRequest.PICKUP_TO_TIME
                            }
                    }
                } else null
            // With no payment type selected, the offline id is sent.
            val paymentType = formInfo.selectedPaymentType?.id?.toInt() ?: PaymentType.OFFLINE.typeId.toInt()

            // Cash is sent only when the selected id matches offline. With nothing selected, the
            // id is null and cash is null, even though paymentType fell back to offline.
            val cash =
                if (formInfo.selectedPaymentType?.id == PaymentType.OFFLINE.typeId.toLong()) {
                    formInfo.cash
                } else null

            // A null or false needHelp sends 0, and the same holds for contactless delivery below.
            val isWt = if (formInfo.needHelp == true) 1 else 0
            val isNotTouch = if (formInfo.contactlessDelivery == true) 1 else 0

            val cart = params.cart

            // Each cart entry becomes one item with its product id, count and parent id, in cart
            // order.
            val reqItems = cart.map {
                PrepareRequests.OrderItem(
                    id = it.productId,
                    quantity = it.count,
                    parentId = it.parentId,
                )
            }

            // Entrance, apartment and floor are read from the same full address, so they are null
            // whenever it is null.
            val prepareRequest = PrepareRequests(
                deliveryTypeId = delType.deliveryTypeId,
                phone = phone,
                cityId = cityId,
                shortChange = cash,
                info = comment,
                paymentType = paymentType,
                address = deliveryType.second,
                deliveryDate = toTime,
                entrance = deliveryType.second?.entrance,
                apartment = deliveryType.second?.apartment,
                floor = deliveryType.second?.floor,
                peopleWithSpecialNeeds = isWt,
                contactlessDelivery = isNotTouch,
                cardNumber = cardPin,
                pinHash = hashedCard,
                pointId = cafeId?.toInt(),
                name = name
            )

            val response = ordersRepository.ordersApi.prepareWithCart(prepareRequest)
            // Only a null error list counts as success. Any non-null list, even an empty one,
            // throws.
            if (response.result.errors == null) response.data
            else {
                // The exception carries the errors, the full response data and the ids of the
                // products in error. A null product id is sent as 0, and a null
                // orderProductsErrors gives an empty list.
                throw RequestFieldsErrorException(
                    errors = response.result.errors,
                    productIds = response.data.orderProductsErrors?.map { it.productId ?: 0L }.orEmpty(),
                    prepareResponse = response.data
                )
            }
        }
    }
}
