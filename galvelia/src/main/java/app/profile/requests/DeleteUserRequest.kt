/*
 * Asks the server to delete the current user with a DELETE to "user/delete" that carries no body.
 * invoke() returns the parsed DeleteResponse for any 2xx status and otherwise throws ApiException
 * built from the error body.
 */
package app.profile.requests

import app.model.serializers.ErrorResponse
import network.ApiException
import app.profile.models.DeleteResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class DeleteUserRequest(
    private val api: LocalDataSource
) {

    suspend operator fun invoke(): DeleteResponse {
        val httpClient = api.client
        val requestBuilder = HttpRequestBuilder().apply {
            url("user/delete")
            method = HttpMethod.Delete
        }
        val apiCall = HttpStatement(requestBuilder, httpClient)
        val response = apiCall.execute()
        val status = response.status
        if (status.isSuccess()) {
            return response.body<DeleteResponse>()
        } else {
            val error = response.body<ErrorResponse>()
            // The code in the exception is ErrorResponse.statusCode read from the body, not taken
            // from response.status.
            throw ApiException(error.statusCode, error.message, null)
        }
    }
}
