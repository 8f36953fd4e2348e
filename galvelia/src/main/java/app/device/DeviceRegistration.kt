/*
 * Registers a device by posting a request body to the `user-device/register` path with Ktor on
 * `Dispatchers.IO`, and returns the `uuid` from the reply. A non-success status is decoded as
 * `ErrorResponse` and thrown as `ApiException`.
 */
package app.device

import app.serialization.DeviceRegisterRequestBody
import app.serialization.DeviceRegisterRequestResponse
import app.model.serializers.ErrorResponse
import network.ApiException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds one injected `HttpClient`; each `invoke` is a single independent POST.
 */
class DeviceRegistration(
    private val client: HttpClient,
) {
    /**
     * Registers the device on the server. An unsuccessful status is turned into an [ApiException]
     * built from the server's [ErrorResponse].
     */
    suspend operator fun invoke(request: DeviceRegisterRequestBody): String = withContext(Dispatchers.IO) {
        val response = client.post("user-device/register") {
            setBody(request)
        }
        // On a failing status the body must decode as `ErrorResponse`; if it does not, that
        // decoding error is what propagates.
        if (!response.status.isSuccess()) {
            val error: ErrorResponse = response.body()
            throw ApiException(error.code, error.message, null)
        }
        val body: DeviceRegisterRequestResponse = response.body()
        // The `uuid` is the value of the `withContext` block and therefore the result of `invoke`.
        body.uuid
    }
}
