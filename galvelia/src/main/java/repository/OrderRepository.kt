package repository

import app.client.ClientCache
import app.model.serializers.ErrorResponse
import createorder.CreateOrderResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.http.isSuccess
import network.ApiException

/**
 * Places the order (order/create): the server makes it of the cart as it stands, with the cart's
 * address, checkout data and payment type.
 */
class OrderRepository(clientCache: ClientCache) {
    private val client = clientCache.getClient()

    /** The order made; an error status ends in ApiException. */
    suspend fun fetch(): CreateOrderResponse {
        val response = client.post("order/create")
        if (response.status.isSuccess()) {
            return response.body<CreateOrderResponse>()
        }
        val error = try {
            response.body<ErrorResponse>()
        } catch (e: Exception) {
            ErrorResponse(statusCode = response.status.value)
        }
        throw ApiException(error.statusCode, error.message, error.previous)
    }
}
