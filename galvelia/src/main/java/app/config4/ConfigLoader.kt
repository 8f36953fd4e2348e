/*
 * Requests the remote application configuration at the relative path application/init through the
 * cache's shared HttpClient and returns the parsed body when the status is a success. Any other
 * status becomes an ApiException built from the error body, so callers get either a config or a
 * thrown exception.
 */
package app.config4

import app.config3.ApplicationConfigRemote
import network.ApiException
import app.model.serializers.ErrorResponse
import app.client.ClientCache
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.isSuccess
import u6.u_2

class ConfigLoader(cache: ClientCache) {

    private val httpClient: HttpClient = cache.httpClient()

    suspend fun load(): ApplicationConfigRemote {
        val response = httpClient.request {
            url("application/init")
            method = u_2.b
        }

        return if (response.status.isSuccess()) {
            response.body<ApplicationConfigRemote>()
        } else {
            // Falls back to a bare status code when the error body cannot be read.
            val error: ErrorResponse = try {
                response.body<ErrorResponse>()
            } catch (e: Exception) {
                ErrorResponse(statusCode = response.status.value)
            }
            // When the fallback ran, the message and previous fields hold ErrorResponse's defaults
            // and only the status code comes from the response.
            throw ApiException(
                statusCode = error.statusCode,
                errorMessage = error.message,
                previous = error.previous
            )
        }
    }
}
