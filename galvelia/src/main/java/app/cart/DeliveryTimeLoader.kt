/*
 * Fetches the available delivery periods with a GET and decodes them as a DeliveryTimeResponse. A
 * non-success status throws an ApiException built from the decoded error body. Decoding that body
 * has no fallback.
 */
package app.cart

import network.ApiException
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import cart.models.DeliveryTimeResponse
import app.model.serializers.ErrorResponse

class DeliveryTimeLoader(
    private val client: ServiceHolder
) {

    suspend fun load(): DeliveryTimeResponse {
        val r = HttpRequestBuilder().apply {
            url("cart/periods")
            // A GET with no body: the endpoint takes no parameters from this class.
            method = HttpMethod.Get
        }
        val resp = HttpStatement(r, client.httpClient).execute()

        if (!resp.status.isSuccess()) {
            val errorResp = resp.body<ErrorResponse>()

            throw ApiException(errorResp.statusCode, errorResp.message, null)
        }
        return resp.body<DeliveryTimeResponse>()
    }
}
