/*
 * Fetches one order's status by sending a GET to order/status on the client's HttpClient, with the
 * order id as the query parameter. A 2xx response is decoded as OrderStatusResponse; any other
 * status is turned into an ApiException built from the decoded error body.
 */
package app.orderstatus

import network.ApiException
import app.model.serializers.ErrorResponse
import orderstatus.model.OrderStatusResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

class OrderStatusFetcher(
    private val client: DeliveryInfo,
    private val orderId: String,
) {
    public suspend fun fetch(): OrderStatusResponse {
        val response: HttpResponse = client.httpClient.get("order/status") {
            parameter("id", orderId)
        }
        if (response.status.isSuccess()) {
            return response.body<OrderStatusResponse>()
        }
        // An unreadable error body falls back to the bare status code.
        val error: ErrorResponse = try {
            response.body<ErrorResponse>()
        } catch (e: Exception) {
            // For example, a 502 response with an HTML body yields an error with code 502.
            ErrorResponse(response.status.value)
        }
        throw ApiException(error.code, error.message, error.details)
    }

}
