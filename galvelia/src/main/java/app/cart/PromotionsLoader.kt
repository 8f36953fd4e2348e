/*
 * Fetches the list of promotions with a GET. A failed status is turned into an ApiException, using
 * the status code alone when the error body is unreadable. The error handling matches
 * AddressSelector rather than the other loaders.
 */
package app.cart

import network.ApiException
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import cart.models.PromotionResponse
import app.model.serializers.ErrorResponse

class PromotionsLoader(
    private val client: ServiceHolder
) {

    suspend fun load(): List<PromotionResponse> {
        val r = HttpRequestBuilder().apply {
            url("promo/actions")
            method = HttpMethod.Get
        }
        val resp = HttpStatement(r, client.httpClient).execute()

        if (!resp.status.isSuccess()) {
            // Falls back to the bare status code when the error body can't be read.
            val errorResp = try {
                resp.body<ErrorResponse>()
            } catch (e: Exception) {
                ErrorResponse(resp.status.value)
            }

            // The previous value is forwarded as well, which CartDataSetter, CartItemUpdater and
            // DeliveryTimeLoader do not do.
            throw ApiException(
                errorResp.statusCode,
                errorResp.message,
                errorResp.previous
            )
        }

        // The body is decoded as a JSON array, so an empty array gives an empty list rather than
        // an error.
        return resp.body<List<PromotionResponse>>()
    }
}
