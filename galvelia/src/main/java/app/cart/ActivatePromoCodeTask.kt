/*
 * Sends the task's promo code as a PromoCodeRequest body to cart/activate-promo-code and decodes a
 * success reply as the updated CartResponse.
 */
package app.cart

import cart.models.CartResponse
import cart.models.PromoCodeRequest
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.isSuccess
import network.ApiException
import app.model.serializers.ErrorResponse

class ActivatePromoCodeTask(
    private val api: ServiceHolder,
    private val promoCode: String,
) {
    suspend fun invokeSuspend(): CartResponse {
        val response = api.client.post("cart/activate-promo-code") {
            setBody(PromoCodeRequest(promoCode))
        }
        if (response.status.isSuccess()) {
            return response.body<CartResponse>()
        } else {
            // Falls back to the HTTP status code when the error body cannot be read
            val error = try {
                response.body<ErrorResponse>()
            } catch (e: Exception) {
                ErrorResponse(statusCode = response.status.value)
            }
            // Every non-success status ends in ApiException carrying the error's status code,
            // message and previous value, so a failed activation never returns a CartResponse.
            throw ApiException(error.statusCode, error.message, error.previous)
        }
    }
}
