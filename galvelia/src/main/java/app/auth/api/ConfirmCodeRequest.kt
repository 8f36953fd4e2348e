/*
 * Confirms a code by posting the held body to auth/confirm-code and decoding a TokenResponse on
 * success. It uses the same error path as the other auth requests.
 */
package app.auth.api

import auth.data.models.ConfirmCodeRequestBody
import io.ktor.client.call.body
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.http.isSuccess
import app.serial.TokenResponse
import network.ApiException
import app.model.serializers.ErrorResponse

/**
 * Подтверждение кода.
 */
class ConfirmCodeRequest(
    private val api: AuthApi,
    private val body: ConfirmCodeRequestBody
) {
    suspend fun invoke(): TokenResponse {
        val apiClient = api.client
        val path = "auth/confirm-code"

        val call = apiClient.preparePost(path) {
            setBody(this@ConfirmCodeRequest.body)
        }

        val role = call.execute()
        if (!role.status.isSuccess()) {
            val err = role.body<ErrorResponse>()
            // A null or empty message falls back to the fixed text, so a 4xx reply whose message
            // is "" still throws with a readable message.
            val message = err.message?.takeIf { it.isNotEmpty() } ?: "Неизвестная ошибка"
            throw ApiException(err.statusCode, message, null)
        }
        return role.body<TokenResponse>()
    }
}
