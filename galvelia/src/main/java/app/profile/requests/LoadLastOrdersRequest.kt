/*
 * Loads the last orders with a GET to "order/last-orders". invoke() returns the decoded List of
 * OrderResponse on a 2xx status and otherwise throws ApiException carrying the code and message
 * from the ErrorResponse body.
 */
package app.profile.requests

import app.model.serializers.ErrorResponse
import network.ApiException
import app.profile.models.OrderResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class LoadLastOrdersRequest(
    private val api: LocalDataSource
) {

    suspend operator fun invoke(): List<OrderResponse> {
        val httpClient = api.client
        val requestBuilder = HttpRequestBuilder().apply {
            url("order/last-orders")
            method = HttpMethod.Get
        }
        val apiCall = HttpStatement(requestBuilder, httpClient)
        val response = apiCall.execute()
        val status = response.status

        if (status.isSuccess()) {
            return response.body<List<OrderResponse>>()
        } else {
            // If the error body can't be decoded as ErrorResponse, that decoding throws its own
            // exception and no ApiException is raised.
            val error = response.body<ErrorResponse>()
            throw ApiException(error.statusCode, error.message, null)
        }
    }
}
