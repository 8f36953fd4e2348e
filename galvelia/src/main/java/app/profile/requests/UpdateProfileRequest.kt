/*
 * Sends profile changes. invoke() posts the held ProfileUpdateRequest to "user/update" and returns
 * the decoded ProfileUpdateResponse on a 2xx status. Otherwise it throws ApiException with the
 * code and message read from the ErrorResponse body.
 */
package app.profile.requests

import app.model.serializers.ErrorResponse
import network.ApiException
import app.profile.models.ProfileUpdateRequest
import app.profile.models.ProfileUpdateResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class UpdateProfileRequest(
    private val api: LocalDataSource,
    private val request: ProfileUpdateRequest
) {

    suspend operator fun invoke(): ProfileUpdateResponse {
        val httpClient = api.client
        val requestBuilder = HttpRequestBuilder().apply {
            url("user/update")
            // The field name request does not clash with a builder member, so no qualified this is
            // needed here. How the object is encoded depends on the client's content setup.
            setBody(request)
            method = HttpMethod.Post
        }
        val apiCall = HttpStatement(requestBuilder, httpClient)
        val response = apiCall.execute()
        val status = response.status
        if (status.isSuccess()) {
            return response.body<ProfileUpdateResponse>()
        } else {
            val error = response.body<ErrorResponse>()
            throw ApiException(error.statusCode, error.message, null)
        }
    }
}
