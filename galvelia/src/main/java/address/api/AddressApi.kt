/*
 * Wraps the address, city and pickup-point HTTP endpoints around one Ktor client taken from the
 * cache at construction. Each method builds a GET or POST on a relative path and passes the
 * response through throwIfFailed. Only after that does it decode the body into the expected model,
 * so a failing status surfaces as ApiException and not as a decoding error of the success type.
 */
package address.api

import address.picker.model2.AddressRemote
import address.picker.model2.CityRemote
import address.picker.model2.PointFilterRemote
import address.picker.model2.PointRemote
import address.picker.model2.SetAddressRequestBody
import address.picker.model2.SetCityRequestBody
import address.picker.model2.SetPointRequestBody
import address.model.LastAddressResponseBody
import app.model.serializers.ErrorResponse
import network.ApiException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import app.client.ClientCache

class AddressApi(cache: ClientCache) {
    /**
     * Obtained once per AddressApi instance, and every method below sends through this same
     * client.
     */
    val client: HttpClient = cache.provideClient()

    suspend fun searchAddress(lat: Double?, lon: Double?, query: String?): List<AddressRemote> {
        val apiResponse = client.get("address/find") {
            // Ktor's parameter skips null values, so a missing lat, lon or query is left out of
            // the URL rather than sent empty.
            parameter("lat", lat)
            parameter("lon", lon)
            parameter("query", query)
        }
        // isSuccess covers only 200..299, so redirects and other non-2xx codes also take the error
        // path; a bare status code stands in when the error body cannot be parsed.
        apiResponse.throwIfFailed()
        return apiResponse.body<List<AddressRemote>>()
    }

    suspend fun getCities(): List<CityRemote> {
        val apiResponse = client.get("city/list")
        apiResponse.throwIfFailed()
        return apiResponse.body<List<CityRemote>>()
    }

    suspend fun getCity(): CityRemote {
        // No city id is sent, so which city comes back is decided by the server alone.
        val apiResponse = client.get("city/get-city")
        apiResponse.throwIfFailed()
        return apiResponse.body<CityRemote>()
    }

    suspend fun getPointFilters(cityUuid: String?): List<PointFilterRemote> {
        val apiResponse = client.get("point/filters") {
            parameter("city_uuid", cityUuid)
        }
        apiResponse.throwIfFailed()
        return apiResponse.body<List<PointFilterRemote>>()
    }

    suspend fun getPoints(cityUuid: String?, filters: ArrayList<String>?): List<PointRemote> {
        val apiResponse = client.get("point/list") {
            parameter("city_uuid", cityUuid)
            // Both null and an empty list omit the parameter; a list like ["a","b"] is sent as the
            // single value "a,b".
            if (!filters.isNullOrEmpty()) {
                parameter("filters", filters.joinToString(","))
            }
        }
        apiResponse.throwIfFailed()
        return apiResponse.body<List<PointRemote>>()
    }

    suspend fun selectAddress(request: SetAddressRequestBody) {
        val apiResponse = client.post("address/select") {
            setBody(request)
        }
        apiResponse.throwIfFailed()
        // The body decodes to Unit and carries nothing back; reaching this line only confirms the
        // post was accepted.
        return apiResponse.body<Unit>()
    }

    suspend fun setCity(request: SetCityRequestBody) {
        val apiResponse = client.post("city/set-city") {
            setBody(request)
        }
        apiResponse.throwIfFailed()
        return apiResponse.body<Unit>()
    }

    suspend fun setPoint(request: SetPointRequestBody) {
        val apiResponse = client.post("address/set-point") {
            setBody(request)
        }
        apiResponse.throwIfFailed()
        return apiResponse.body<Unit>()
    }

    /** The address or cafe chosen last; 404 while none is. */
    internal suspend fun getLastAddress(): LastAddressResponseBody {
        // Because 404 means nothing has been chosen yet, callers receive that case as an
        // ApiException from throwIfFailed rather than as an empty result.
        val apiResponse = client.get("address/last")
        apiResponse.throwIfFailed()
        return apiResponse.body<LastAddressResponseBody>()
    }
}

/** A failed response as the ApiException its error body (or, unreadable, its status) gives. */
private suspend fun HttpResponse.throwIfFailed() {
    if (!status.isSuccess()) {
        val response = try {
            body<ErrorResponse>()
        } catch (e: Exception) {
            ErrorResponse(status.value)
        }
        throw ApiException(response.code, response.message, response.details)
    }
}
