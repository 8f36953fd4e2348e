/*
 * Posts a product uuid, quantity and list of item strings to cart/add and returns the decoded
 * CartResponse when the status is a success.
 */
package app.cart

import cart.models.AddProductRequestBody
import cart.models.CartResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.isSuccess
import network.ApiException
import app.model.serializers.ErrorResponse

class AddToCartTask(
    private val productUuid: String,
    private val quantity: Int,
    private val items: ArrayList<String>,
    private val api: ServiceHolder,
) {
    suspend fun invokeSuspend(): CartResponse {
        val response = api.client.post("cart/add") {
            setBody(AddProductRequestBody(productUuid, quantity, items))
        }
        return if (response.status.isSuccess()) {
            response.body<CartResponse>()
        } else {
            // If the error body cannot be decoded as ErrorResponse, the exception from body()
            // propagates in place of ApiException; previous is always passed as null.
            val error = response.body<ErrorResponse>()
            throw ApiException(error.statusCode, error.message, null)
        }
    }
}
