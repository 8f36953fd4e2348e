/*
 * Sends the checkout options from SetDataParams to the server as one POST and returns the updated
 * CartResponse. A non-success status is turned into an ApiException carrying the server's status
 * code and message. The params object is read once per setData call, so a caller must build new
 * params to change what is sent.
 */
package app.cart

import app.model.SetDataParams
import network.ApiException
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import cart.models.CartResponse
import cart.models.SetDataRequest
import app.model.serializers.ErrorResponse

class CartDataSetter(
    private val client: ServiceHolder,
    private val params: SetDataParams
) {

    suspend fun setData(): CartResponse {
        val r = HttpRequestBuilder().apply {
            url("cart/set-data")
            // The first eight values are passed by position and the last four by name. Reordering
            // SetDataRequest's leading parameters would silently swap those first eight.
            setBody(
                SetDataRequest(
                    params.enableContactPerson,
                    params.contactPersonName,
                    params.contactPersonPhone,
                    params.enableDeliveryDatetime,
                    params.deliveryDatetime,
                    params.needCourierCall,
                    params.leaveAtDoor,
                    params.enableBonuses,
                    comment = params.comment,
                    changeFrom = params.changeFrom,
                    paymentTypeUuid = params.paymentTypeUuid,
                    needHelp = params.needHelp
                )
            )
            method = HttpMethod.Post
        }
        val resp = HttpStatement(r, client.httpClient).execute()

        if (!resp.status.isSuccess()) {
            // There is no fallback here. If the error body cannot be decoded as ErrorResponse, the
            // decoding exception reaches the caller instead of an ApiException.
            val errorResp = resp.body<ErrorResponse>()

            // Only the status code and message are kept. Any previous error in the body is
            // dropped.
            throw ApiException(errorResp.statusCode, errorResp.message, null)
        }

        return resp.body<CartResponse>()
    }
}
