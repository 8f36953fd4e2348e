/*
 * Converts between address search responses, AddressParams, request bodies, autocomplete
 * suggestions and address list rows. FullAddressResponse is turned into AddressParams with every
 * missing text field set to an empty string and missing coordinates to 0.0. AddressParams then
 * supplies the display text (toName, toStreet), the list rows, and a FullAddressResponse again for
 * sending. Street suggestions carry only text and id, while house suggestions carry the full
 * params of their address.
 */
package ru.talneno.`as`.domain.converters

import ru.talneno.`as`.data.entities.remote.response.profile.FullAddressResponse
import ru.talneno.`as`.data.entities.remote.response.profile.StreetResponse
import ru.talneno.`as`.domain.data.params.profile.AddressParams
import ru.talneno.`as`.presentation.models.addresses.AutocompleteHouseModel
import ru.talneno.`as`.presentation.models.addresses.AutocompleteStreetModel
import ru.talneno.`as`.presentation.models.profile.RecyclerAddressModel
import ru.talneno.`as`.utils.createUniqueId

/**
 * All three address parts are appended with their separators even when empty, so "г", "Town",
 * "Main 5" and apartment "12" give "г. Town, Main 5, кв. 12".
 */
fun AddressParams.toName(): String {
    return StringBuilder().apply {
        append("${address.cityType}.")
        append(" ${address.city}")
        append(", ${address.shortName}")
        // A blank apartment adds nothing, so no trailing ", кв." appears.
        apartment.also {
            if (apartment.isNotBlank()) append(", кв. $apartment")
        }
    }.toString()
}

/**
 * "ул" and "Main" give "ул. Main"; an empty street type still leaves the ". " prefix.
 */
fun AddressParams.toStreet(): String {
    return "${address.streetType}. ${address.street}".toString()
}

/**
 * A missing text or id becomes an empty string.
 */
fun StreetResponse.toAutocompleteStreetModel(): AutocompleteStreetModel {
    return AutocompleteStreetModel(
        this.text ?: "",
        this.id ?: "",
    )
}

/**
 * The suggestion shows the house number but keeps the full converted params, so choosing it yields
 * a complete address.
 */
fun FullAddressResponse.toAutocompleteHouseModel(): AutocompleteHouseModel {
    return AutocompleteHouseModel(
        this.address?.house ?: "",
        this.toAddressParams()
    )
}


/**
 * The arguments after the details are positional, so their order must match the
 * FullAddressResponse constructor; the third is always null here. statusName is not copied into
 * the details, so it is lost when the result is read back through toAddressParams.
 */
fun AddressParams.toAddressRequest(): FullAddressResponse {
    val addressParams = this
    val detailsParams = addressParams.address
    return FullAddressResponse(
        FullAddressResponse.AddressDetailsRequest(
            name = detailsParams.name,
            shortName = detailsParams.shortName,
            region = detailsParams.region,
            country = detailsParams.country,
            lat = detailsParams.lat,
            long = detailsParams.long,
            cityType = detailsParams.cityType,
            city = detailsParams.city,
            streetType = detailsParams.streetType,
            street = detailsParams.street,
            house = detailsParams.house,
            build = detailsParams.build,
            struct = detailsParams.struct,
            construction = detailsParams.construction,
            qcGeo = detailsParams.qcGeo
        ),
        addressParams.apartment,
        null,
        addressParams.entrance,
        addressParams.floor,
        addressParams.title,
        addressParams.id
    )
}


/**
 * A null clientId gets a generated id from createUniqueId, and a missing server id becomes an
 * empty addressId.
 */
fun AddressParams.toRecyclerAddressModel(clientId: Long?): RecyclerAddressModel {
    val addressParams = this
    val detailsParams = addressParams.address
    return RecyclerAddressModel(
        params = addressParams,
        addressId = addressParams.id ?: "",
        name = addressParams.toName(),
        street = addressParams.toStreet(),
        id = clientId ?: createUniqueId(),
        status = detailsParams.statusName
    )
}

/**
 * The id keeps its nullability, while every other missing value becomes "" or 0.0, so toName and
 * toStreet never receive nulls from this path.
 */
fun FullAddressResponse.toAddressParams(): AddressParams {
    val addressResponse = this
    return AddressParams(
        id = addressResponse.id,
        apartment = addressResponse.apartment ?: "",
        entrance = addressResponse.entrance ?: "",
        floor = addressResponse.floor ?: "",
        title = addressResponse.title ?: "",
        address = AddressParams.DetailsParams(
            name = addressResponse.address?.name ?: "",
            statusName = addressResponse.address?.statusName ?: "",
            shortName = addressResponse.address?.shortName ?: "",
            region = addressResponse.address?.region ?: "",
            country = addressResponse.address?.country ?: "",
            lat = addressResponse.address?.lat ?: 0.0,
            long = addressResponse.address?.long ?: 0.0,
            cityType = addressResponse.address?.cityType ?: "",
            city = addressResponse.address?.city ?: "",
            streetType = addressResponse.address?.streetType ?: "",
            street = addressResponse.address?.street ?: "",
            house = addressResponse.address?.house ?: "",
            build = addressResponse.address?.build ?: "",
            struct = addressResponse.address?.struct ?: "",
            construction = addressResponse.address?.construction ?: "",
            qcGeo = addressResponse.address?.qcGeo ?: "",
        )
    )
}
