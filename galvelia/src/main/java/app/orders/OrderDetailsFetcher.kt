/*
 * Loads one order's details with a GET to order/history-view, using the SyncWorker's HTTP client
 * and the uuid given at construction.
 */
package app.orders

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.isSuccess
import app.orders.model.OrderDetails
import app.model.serializers.ErrorResponse
import network.ApiException as NetworkException

class OrderDetailsFetcher(
    private val provider: SyncWorker,
    private val orderUuid: String,
) {
    suspend fun fetch(): OrderDetails {
        val httpClient = provider.client
        val response = httpClient.get("order/history-view") {
            parameter("uuid", orderUuid)
        }

        // Non-2xx responses decode as ErrorResponse and surface as NetworkException carrying its
        // status code and message, with no cause.
        if (!response.status.isSuccess()) {
            val error = response.body<ErrorResponse>()
            throw NetworkException(error.statusCode, error.message, null)
        }

        return response.body<OrderDetails>()
    }
}
