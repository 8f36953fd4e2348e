/*
 * Fetches one product by uuid with a GET to product/get. A success status returns the parsed body,
 * and any other status becomes an ApiException built from the server's error body.
 */
package productapi

import app.client.ClientCache
import app.model.serializers.ErrorResponse
import app.nutrition.ProductRequestResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import network.ApiException

/**
 * The product API the product repository (ScreenViewModel) takes: one product with its modifier
 * groups (product/get).
 */
class ProductApi(cache: ClientCache) {
    /**
     * The client is taken from the cache once, when the API is built, and reused for every
     * request.
     */
    private val client = cache.client()

    suspend fun getProduct(uuid: String): ProductRequestResponse {
        val request = HttpRequestBuilder().apply {
            url("product/get")
            parameter(key = "uuid", value = uuid)
            method = HttpMethod.Get
        }
        val response = HttpStatement(request, client).execute()
        if (response.status.isSuccess()) return response.body()
        // If the failure body can't be read as an ErrorResponse, the exception still throws,
        // carrying only the HTTP status code.
        val error = try {
            response.body<ErrorResponse>()
        } catch (e: Exception) {
            ErrorResponse(statusCode = response.status.value)
        }
        throw ApiException(statusCode = error.statusCode, errorMessage = error.message, previous = error.previous)
    }
}
