package ru.talneno.`as`.domain.converters

import ru.talneno.`as`.data.entities.remote.response.profile.FullAddressResponse
import ru.talneno.`as`.domain.data.models.cities.CityAddressModel
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerSelectableAddressModel
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerSelectableUserAddressModel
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

/** The "as soon as possible" choice of the delivery time list (its value is empty: no set time). */
fun fastTimePeriod(isSelected: Boolean): RecyclerPeriodItemModel = RecyclerPeriodItemModel(
    id = 0L,
    value = "",
    text = "Как можно скорее",
    isAvailable = true,
    isSelected = isSelected
)
