/*
 * Logs the user out by posting to "auth/logout" with no body. invoke() returns the LogoutResponse
 * on a 2xx status and otherwise throws ApiException built from the ErrorResponse body.
 */
package app.profile.requests

import app.model.serializers.ErrorResponse
import network.ApiException
import app.profile.models.LogoutResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class LogoutRequest(
    private val api: LocalDataSource
) {

    suspend operator fun invoke(): LogoutResponse {
        val httpClient = api.client
        val requestBuilder = HttpRequestBuilder().apply {
            // The path is relative, so the full address depends on how the client in api resolves
            // it.
            url("auth/logout")
            method = HttpMethod.Post
        }
        val apiCall = HttpStatement(requestBuilder, httpClient)
        val response = apiCall.execute()
        val status = response.status
        if (status.isSuccess()) {
            return response.body<LogoutResponse>()
        } else {
            val error = response.body<ErrorResponse>()
            throw ApiException(error.statusCode, error.message, null)
        }
    }
}
