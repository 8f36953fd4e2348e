/*
 * Sends the user-deletion confirmation. invoke() posts the held ConfirmDeleteBody to
 * "user/delete-confirm" through the client from api and returns the DeleteResponse on a 2xx
 * status. On any other status it reads the body as ErrorResponse and throws ApiException with that
 * code and message.
 */
package app.profile.requests

import app.model.serializers.ErrorResponse
import network.ApiException
import app.profile.models.ConfirmDeleteBody
import app.profile.models.DeleteResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class ConfirmDeleteUserRequest(
    private val api: LocalDataSource,
    private val body: ConfirmDeleteBody
) {

    suspend operator fun invoke(): DeleteResponse {
        val httpClient = api.client
        val requestBuilder = HttpRequestBuilder().apply {
            url("user/delete-confirm")
            // The builder has its own `body`, so the request body is qualified explicitly
            setBody(this@ConfirmDeleteUserRequest.body)
            method = HttpMethod.Post
        }
        // Executing the statement without a block gives back a response whose body Ktor has
        // already read, so either body() call below can parse it.
        val apiCall = HttpStatement(requestBuilder, httpClient)
        val response = apiCall.execute()
        val status = response.status
        if (status.isSuccess()) {
            return response.body<DeleteResponse>()
        } else {
            val error = response.body<ErrorResponse>()
            throw ApiException(error.statusCode, error.message, null)
        }
    }
}
