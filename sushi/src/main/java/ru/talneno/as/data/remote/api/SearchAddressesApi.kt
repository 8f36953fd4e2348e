/*
 * Address lookup in two steps. searchStreet finds streets that match a name or part of one.
 * searchHouse then searches houses by the q text within the street whose id it sends as streetId.
 * Each reply is wrapped in BaseResponse.
 */
package ru.talneno.`as`.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.talneno.`as`.data.entities.remote.response.BaseResponse
import ru.talneno.`as`.data.entities.remote.response.profile.FullAddressResponse
import ru.talneno.`as`.data.entities.remote.response.profile.StreetResponse

interface SearchAddressesApi {

  // Получение улиц по их названию (или части)
  @GET("/old/v5/fias/searchStreet")
  suspend fun searchStreet(
    @Query("q") q: String
  ): BaseResponse<List<StreetResponse>>

  // Получение адресов по Id улицы
  @GET("/old/v5/fias/searchHouse")
  suspend fun searchHouse(
    @Query("q") q: String,
    @Query("streetId") street: String
  ): BaseResponse<List<FullAddressResponse>>

}
