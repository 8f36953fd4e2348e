/*
 * Posts with no request body to cart/cancel-promo-code and returns the resulting CartResponse on a
 * success status, turning failures into ApiException from the decoded or status-only
 * ErrorResponse.
 */
package app.cart

import cart.models.CartResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.http.isSuccess
import network.ApiException
import app.model.serializers.ErrorResponse

class CancelPromoCodeTask(
    private val api: ServiceHolder,
) {
    suspend fun invokeSuspend(): CartResponse {
        val response = api.client.post("cart/cancel-promo-code")
        return if (response.status.isSuccess()) {
            response.body<CartResponse>()
        } else {
            // Falls back to the HTTP status code when the error body cannot be read
            val error = try {
                response.body<ErrorResponse>()
            } catch (e: Exception) {
                // Only the status code is set here, so message and previous keep ErrorResponse's
                // defaults.
                ErrorResponse(statusCode = response.status.value)
            }
            throw ApiException(error.statusCode, error.message, error.previous)
        }
    }
}
