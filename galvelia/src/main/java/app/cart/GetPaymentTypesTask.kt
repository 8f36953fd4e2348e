/*
 * Fetches the payment types available for the cart via GET cart/available-payment-types and
 * decodes them as a list; a non-success reply is decoded as ErrorResponse and rethrown as
 * ApiException with no previous value.
 */
package app.cart

import cart.models.PaymentTypeResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess
import network.ApiException
import app.model.serializers.ErrorResponse

class GetPaymentTypesTask(
    private val api: ServiceHolder,
) {
    suspend fun invokeSuspend(): List<PaymentTypeResponse> {
        val response = api.client.get("cart/available-payment-types")
        return if (response.status.isSuccess()) {
            response.body<List<PaymentTypeResponse>>()
        } else {
            val error = response.body<ErrorResponse>()
            throw ApiException(error.statusCode, error.message, null)
        }
    }
}
