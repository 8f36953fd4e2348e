/*
 * Reads the current cart with a parameterless GET to cart/get, returning CartResponse on success
 * and otherwise throwing ApiException built from the decoded ErrorResponse, with previous always
 * null.
 */
package app.cart

import cart.models.CartResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess
import network.ApiException
import app.model.serializers.ErrorResponse

class GetCartTask(
    private val api: ServiceHolder,
) {
    suspend fun invokeSuspend(): CartResponse {
        val response = api.client.get("cart/get")
        return if (response.status.isSuccess()) {
            response.body<CartResponse>()
        } else {
            val error = response.body<ErrorResponse>()
            throw ApiException(error.statusCode, error.message, null)
        }
    }
}
