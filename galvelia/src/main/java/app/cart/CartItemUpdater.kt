/*
 * Asks the server to set one cart item's quantity and returns the whole cart as the server now
 * sees it. Both values are fixed when the object is built, so each update call sends the same
 * pair.
 */
package app.cart

import network.ApiException
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import cart.models.CartItemUpdateBody
import cart.models.CartResponse
import app.model.serializers.ErrorResponse

class CartItemUpdater(
    private val client: ServiceHolder,
    private val cartItemUuid: String,
    private val quantity: Int
) {

    suspend fun update(): CartResponse {
        val r = HttpRequestBuilder().apply {
            url("cart/update")
            setBody(
                CartItemUpdateBody(
                    cartItemUuid,
                    quantity
                )
            )
            method = HttpMethod.Post
        }
        val resp = HttpStatement(r, client.httpClient).execute()

        if (!resp.status.isSuccess()) {
            val errorResp = resp.body<ErrorResponse>()

            // A failed update throws here, so callers never get a partial cart. The previous error
            // is dropped.
            throw ApiException(errorResp.statusCode, errorResp.message, null)
        }
        return resp.body<CartResponse>()
    }
}
