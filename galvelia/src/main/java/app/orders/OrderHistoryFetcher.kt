/*
 * Retrieves the order history list by GET to order/history-list through the SyncWorker's client,
 * returning decoded OrderHistoryResponse entries.
 */
package app.orders

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess
import app.orders.model.OrderHistoryResponse
import app.model.serializers.ErrorResponse
import network.ApiException as NetworkException

class OrderHistoryFetcher(
    private val provider: SyncWorker,
) {
    suspend fun fetch(): List<OrderHistoryResponse> {
        val httpClient = provider.client
        val response = httpClient.get("order/history-list")

        // A failing status decodes the body as ErrorResponse and throws NetworkException instead
        // of returning a list.
        if (!response.status.isSuccess()) {
            val error = response.body<ErrorResponse>()
            throw NetworkException(error.statusCode, error.message, null)
        }

        @Suppress("UNCHECKED_CAST")
        return response.body<List<OrderHistoryResponse>>()
    }
}
