/*
 * Fetches the analog products for one product uuid, sent as the product_uuid query parameter of a
 * GET to product/analogs.
 */
package app.cart

import cart.models.ProductResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.isSuccess
import network.ApiException
import app.model.serializers.ErrorResponse

class GetAnalogsTask(
    private val api: ServiceHolder,
    private val productUuid: String,
) {
    suspend fun invokeSuspend(): List<ProductResponse> {
        val response = api.client.get("product/analogs") {
            parameter("product_uuid", productUuid)
        }
        return if (response.status.isSuccess()) {
            response.body<List<ProductResponse>>()
        } else {
            // A non-success reply must carry a decodable ErrorResponse; otherwise body() throws
            // its own exception instead of ApiException.
            val error = response.body<ErrorResponse>()
            throw ApiException(error.statusCode, error.message, null)
        }
    }
}
