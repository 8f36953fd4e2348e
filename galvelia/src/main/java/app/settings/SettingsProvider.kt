/*
 * Runs a GET on product/search with the query as a parameter. It decodes the product list when the
 * status is 2xx, and otherwise turns the error body into an ApiException.
 */
package app.settings

import app.client.ClientCache
import app.model.serializers.ErrorResponse
import cart.models.ProductResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import network.ApiException

/**
 * The product search (product/search): the products whose name or description holds the query.
 */
class SettingsProvider(val clientCache: ClientCache) {
    /**
     * Taken once when the provider is built, so every search goes through this same client.
     */
    private val client = clientCache.client()

    suspend fun fetchProducts(query: String): List<ProductResponse> {
        val request = HttpRequestBuilder().apply {
            url("product/search")
            parameter(key = "query", value = query)
            method = HttpMethod.Get
        }
        val response = HttpStatement(request, client).execute()
        // isSuccess covers 200 to 299, and only then is the body decoded as the product list.
        if (response.status.isSuccess()) return response.body()
        val error = try {
            response.body<ErrorResponse>()
        } catch (e: Exception) {
            // A body that can't be read as ErrorResponse keeps only the status; for example, a 502
            // with an HTML page still throws ApiException with statusCode 502.
            ErrorResponse(statusCode = response.status.value)
        }
        throw ApiException(statusCode = error.statusCode, errorMessage = error.message, previous = error.previous)
    }
}
