/*
 * Forwards street and house lookup queries to SearchAddressesApi without changing them.
 */
package ru.talneno.`as`.data.repository

import javax.inject.Inject

import ru.talneno.`as`.data.entities.remote.response.BaseResponse
import ru.talneno.`as`.data.entities.remote.response.profile.FullAddressResponse
import ru.talneno.`as`.data.entities.remote.response.profile.StreetResponse
import ru.talneno.`as`.data.remote.api.SearchAddressesApi

class SearchAddressesRepository @Inject constructor(
    val searchAddressesApi: SearchAddressesApi
) {

    /**
     * Takes a street identifier along with the query text, and both are forwarded as they are.
     */
    suspend fun searchHouse(
        streetIri: String,
        query: String
    ) = searchAddressesApi.searchHouse(streetIri, query)

    suspend fun searchStreet(
        query: String
    ) = searchAddressesApi.searchStreet(query)

}
