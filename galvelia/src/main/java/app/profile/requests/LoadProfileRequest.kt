/*
 * Loads the user's profile with a GET to "user/profile". It returns the result as a
 * ProfileResponse on a 2xx status and throws ApiException from the ErrorResponse body otherwise.
 */
package app.profile.requests

import app.model.serializers.ErrorResponse
import network.ApiException
import app.profile.models.ProfileResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class LoadProfileRequest(
    private val api: LocalDataSource
) {

    /**
     * Each call builds and runs a fresh request, and this class keeps nothing between invocations.
     */
    suspend operator fun invoke(): ProfileResponse {
        val httpClient = api.client
        val requestBuilder = HttpRequestBuilder().apply {
            url("user/profile")
            method = HttpMethod.Get
        }
        val apiCall = HttpStatement(requestBuilder, httpClient)
        val response = apiCall.execute()
        val status = response.status

        if (status.isSuccess()) {
            return response.body<ProfileResponse>()
        } else {
            val error = response.body<ErrorResponse>()
            throw ApiException(error.statusCode, error.message, null)
        }
    }
}
