package ru.talneno.`as`.domain.converters

import ru.talneno.`as`.data.entities.remote.response.cities.CityResponse
import ru.talneno.`as`.data.entities.remote.response.cities.PointResponse
import ru.talneno.`as`.domain.data.models.cities.CityAddressModel
import ru.talneno.`as`.domain.data.models.common.cities.CityModel
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerPaymentTypeModel
import ru.talneno.`as`.presentation.models.cities.RecyclerCityModel
import ru.talneno.`as`.presentation.models.more.RecyclerSocialLinkModel

/**
 * Missing text becomes "", a missing id 0. Social links are numbered from 1 in server order (they
 * are stored under that id, and Room takes 0 as "assign a key", which the next link's 1 would
 * replace); phones keep the order of the server's map. A payment type whose id is not a number gets id 0.
 */
fun CityResponse.toCityModel(): CityModel = CityModel(
    id = id ?: 0L,
    city = name.orEmpty(),
    menuId = productMenuId.orEmpty(),
    links = socialNetLinks.orEmpty().mapIndexed { index, link ->
        RecyclerSocialLinkModel(
            id = index + 1L,
            blackIconLink = link.imageBlackUrl,
            whiteIconLink = link.imageWhiteUrl,
            link = link.linkUrl.orEmpty()
        )
    },
    phones = phones?.values?.toList().orEmpty(),
    paymentTypes = paymentTypes.orEmpty().map {
        RecyclerPaymentTypeModel(name = it.name.orEmpty(), id = it.id?.toLongOrNull() ?: 0L)
    },
    contactlessDelivery = contactlessDelivery,
    peopleWithSpecialNeeds = peopleWithSpecialNeeds
)

fun List<CityResponse>.toCitiesModel(): List<CityModel> = map { it.toCityModel() }

fun CityModel.toRecyclerCityModel(): RecyclerCityModel = RecyclerCityModel(
    id = id,
    city = city,
    menuId = menuId,
    links = links,
    phones = phones,
    contactlessDelivery = contactlessDelivery,
    peopleWithSpecialNeeds = peopleWithSpecialNeeds,
    paymentTypes = paymentTypes
)

/**
 * Coordinates that are missing or not numbers become 0.0, a missing zoom 0.
 */
fun List<PointResponse>.toAddressesModel(): List<CityAddressModel.AddressModel> = map {
    CityAddressModel.AddressModel(
        id = it.id ?: 0L,
        address = it.address ?: it.name.orEmpty(),
        coordinates = (it.lat?.toDoubleOrNull() ?: 0.0) to (it.lon?.toDoubleOrNull() ?: 0.0),
        status = it.status.orEmpty(),
        zoom = it.zoom?.toFloatOrNull() ?: 0f,
        statusName = it.statusName.orEmpty(),
        workingHours = it.workingHours.orEmpty(),
        phones = it.phones.orEmpty()
    )
}
