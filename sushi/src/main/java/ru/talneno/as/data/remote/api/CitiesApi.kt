/*
 * Retrofit calls for the city list, one city by id and the point list. The two /new/v1 calls
 * return bare bodies, while the /old/v5 point call comes wrapped in BaseResponse.
 */
package ru.talneno.`as`.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.talneno.`as`.data.entities.remote.response.BaseResponse
import ru.talneno.`as`.data.entities.remote.response.cities.CityResponse
import ru.talneno.`as`.data.entities.remote.response.cities.PointResponse

interface CitiesApi {

  @GET("/new/v1/city-format/list")
  suspend fun getCities(): List<CityResponse>

  @GET("/old/v5/point/list")
  suspend fun getPointsForCity(): BaseResponse<List<PointResponse>>

  @GET("/new/v1/city-format/view")
  suspend fun getCity(
    @Query("id") cityId: String,
  ): CityResponse
}
