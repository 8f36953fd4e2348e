package ru.talneno.`as`.domain.converters

import ru.talneno.`as`.R
import ru.talneno.`as`.data.entities.remote.request.cart.PrepareRequests
import ru.talneno.`as`.data.entities.remote.response.cart.PrepareOrderPeriodsResponse
import ru.talneno.`as`.data.entities.remote.response.profile.FullAddressResponse
import ru.talneno.`as`.domain.data.models.cities.CityAddressModel
import ru.talneno.`as`.presentation.models.cart.delivery.DeliveryFormInfo
import ru.talneno.`as`.presentation.models.cart.delivery.DeliveryType
import ru.talneno.`as`.presentation.models.cart.delivery.DeliveryTypeForRequest
import ru.talneno.`as`.presentation.models.cart.delivery.PaymentType
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerSelectableAddressModel
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerSelectableUserAddressModel
import ru.talneno.`as`.presentation.models.cart.delivery.periods.OrderPeriodsModel
import ru.talneno.`as`.presentation.models.cart.delivery.periods.PartPayItemModel
import ru.talneno.`as`.presentation.models.cart.delivery.periods.PeriodDayItemModel
import ru.talneno.`as`.presentation.models.cart.delivery.periods.RecyclerPeriodItemModel
import ru.talneno.`as`.presentation.models.profile.RecyclerAddressModel

/** A saved user address offered for delivery, not selected; keeps the address's list id. */
fun RecyclerAddressModel.toRecyclerSelectableUserAddressModel(): RecyclerSelectableUserAddressModel =
    RecyclerSelectableUserAddressModel(address = this, id = id)

fun List<RecyclerAddressModel>.toRecyclerSelectableUserAddressModels(): List<RecyclerSelectableUserAddressModel> =
    map { it.toRecyclerSelectableUserAddressModel() }

/** The city's cafes offered for pickup or eating in, none selected. */
fun List<CityAddressModel.AddressModel>.toRecyclerSelectableAddressModel(): List<RecyclerSelectableAddressModel> =
    map { RecyclerSelectableAddressModel(addressId = it.id.toString(), address = it.address, id = it.id) }

/** The address as the order request sends it (same form as when saving an address). */
fun RecyclerAddressModel.toFullAddressResponse(): FullAddressResponse = params.toAddressRequest()

/** The "as soon as possible" choice of the delivery time list (id -1, as OrderDeliveryTabViewModel marks fast time; its value is empty: no set time). */
fun fastTimePeriod(isSelected: Boolean): RecyclerPeriodItemModel = RecyclerPeriodItemModel(
    id = -1L,
    value = "",
    text = "Как можно скорее",
    isAvailable = true,
    isSelected = isSelected
)

/**
 * The request for the delivery periods of the form as it stands, in the given city: the way of
 * getting the order with its selected address (delivery) or cafe (pickup, in cafe).
 */
fun DeliveryFormInfo.toDeliveryPrepareRequests(cityId: Int): PrepareRequests {
    val isDelivery = deliveryType == DeliveryType.DELIVERY || deliveryType == null
    return PrepareRequests(
        deliveryTypeId = when (deliveryType) {
            DeliveryType.PICKUP -> DeliveryTypeForRequest.PICKUP
            DeliveryType.IN_CAFE -> DeliveryTypeForRequest.IN_CAFE
            DeliveryType.DELIVERY, null -> DeliveryTypeForRequest.DELIVERY
        }.deliveryTypeId,
        phone = clientPhone,
        cityId = cityId,
        info = clientComment,
        paymentType = selectedPaymentType?.id?.toInt() ?: PaymentType.OFFLINE.typeId.toInt(),
        address = if (isDelivery) addresses.firstOrNull { it.isSelected }?.address?.toFullAddressResponse() else null,
        pointId = if (isDelivery) null else cafes.firstOrNull { it.isSelected }?.addressId?.toIntOrNull(),
        name = clientName
    )
}

/**
 * The periods the server offers: the current one, the nearest ones and, per day, its morning,
 * afternoon and evening slots (a part with no slots is left out). Ids run through the whole
 * model, so every slot has its own.
 */
fun PrepareOrderPeriodsResponse.toOrderPeriodsModel(): OrderPeriodsModel {
    var lastId = 0L
    fun PrepareOrderPeriodsResponse.Period.toRecyclerPeriodItemModel() = RecyclerPeriodItemModel(
        id = ++lastId,
        value = value.orEmpty(),
        text = title.orEmpty(),
        isAvailable = isAvailable ?: true
    )
    fun part(name: Int, periods: List<PrepareOrderPeriodsResponse.Period>?) =
        periods?.takeIf { it.isNotEmpty() }?.let { list ->
            PartPayItemModel(id = ++lastId, name = name, periods = list.map { it.toRecyclerPeriodItemModel() })
        }
    return OrderPeriodsModel(
        currentPeriod = currentPeriod?.toRecyclerPeriodItemModel(),
        nearestPeriods = nearestPeriods.orEmpty().map { it.toRecyclerPeriodItemModel() },
        days = days.orEmpty().map { day ->
            PeriodDayItemModel(
                id = ++lastId,
                name = day.name.orEmpty(),
                parts = listOfNotNull(
                    part(R.string.delivery_period_morning, day.periods?.morning),
                    part(R.string.delivery_period_afternoon, day.periods?.afternoon),
                    part(R.string.delivery_period_evening, day.periods?.evening)
                )
            )
        }
    )
}
