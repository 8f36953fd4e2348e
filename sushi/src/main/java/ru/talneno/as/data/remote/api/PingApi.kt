/*
 * Sends a GET to any URL the caller gives and decodes the reply as PingResponse.
 */
package ru.talneno.`as`.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Url
import ru.talneno.`as`.data.entities.remote.response.PingResponse

interface PingApi {
  @GET
  suspend fun pingHost(
    @Url url: String,
  ): PingResponse
}
