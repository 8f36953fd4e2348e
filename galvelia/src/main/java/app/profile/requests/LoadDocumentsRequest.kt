/*
 * Fetches a list of DocumentItemResponse with a GET to "content/mobile". It decodes a successful
 * response as that list and turns any other status into ApiException, using the code and message
 * from the ErrorResponse body.
 */
package app.profile.requests

import app.model.serializers.ErrorResponse
import network.ApiException
import app.profile.models.DocumentItemResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class LoadDocumentsRequest(
    private val api: LocalDataSource
) {

    suspend operator fun invoke(): List<DocumentItemResponse> {
        val httpClient = api.client
        val requestBuilder = HttpRequestBuilder().apply {
            url("content/mobile")
            method = HttpMethod.Get
        }
        val apiCall = HttpStatement(requestBuilder, httpClient)
        val response = apiCall.execute()
        val status = response.status

        // isSuccess accepts only 200..299, so for example a 404 goes to the error branch.
        if (status.isSuccess()) {
            return response.body<List<DocumentItemResponse>>()
        } else {
            val error = response.body<ErrorResponse>()
            throw ApiException(error.statusCode, error.message, null)
        }
    }
}
