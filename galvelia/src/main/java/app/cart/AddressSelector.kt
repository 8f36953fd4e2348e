/*
 * Posts the delivery address held in the constructor to the server and returns the server's
 * MessageResponse. Any non-success status becomes an ApiException instead. Each select call builds
 * a fresh request, so repeated calls resend the same address.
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
import cart.models.AddressRequest
import cart.models.MessageResponse
import app.model.serializers.ErrorResponse

class AddressSelector(
    private val street: String,
    private val city: String,
    private val house: String,
    private val apartment: String,
    private val entrance: String,
    private val floor: String,
    private val comment: String,
    private val saveAddress: Boolean,
    private val client: ServiceHolder
) {

    suspend fun select(): MessageResponse {
        val r = HttpRequestBuilder().apply {
            url("address/select")
            // The fields go to AddressRequest by position, so their order here must match its
            // constructor.
            setBody(
                AddressRequest(
                    street, city, house, apartment, entrance, floor, comment, saveAddress
                )
            )
            method = HttpMethod.Post
        }
        // execute suspends until the response arrives and leaves status checking to the code
        // below.
        val resp = HttpStatement(r, client.httpClient).execute()

        if (!resp.status.isSuccess()) {
            // Falls back to the bare status code when the error body can't be read.
            val errorResp = try {
                resp.body<ErrorResponse>()
            } catch (e: Exception) {
                ErrorResponse(resp.status.value)
            }

            // The previous value from a decoded error body is passed on, so callers can see a
            // nested error. It is whatever the fallback ErrorResponse holds when decoding failed.
            throw ApiException(
                errorResp.statusCode,
                errorResp.message,
                errorResp.previous
            )
        }

        // Reached only for a success status. Decoding still throws if the body does not fit
        // MessageResponse.
        return resp.body<MessageResponse>()
    }
}
