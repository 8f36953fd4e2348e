/*
 * Asks for the code again by posting the held body to auth/resend-code. The reply is decoded as
 * the same CodeRequestResponse type that the first request returns.
 */
package app.auth.api

import auth.data.models.CodeRequestResponse
import auth.data.models.ResendCodeRequestBody
import io.ktor.client.call.body
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.http.isSuccess
import network.ApiException
import app.model.serializers.ErrorResponse

/**
 * Повторная отправка кода.
 */
class ResendCodeRequest(
    private val api: AuthApi,
    private val body: ResendCodeRequestBody
) {
    suspend fun invoke(): CodeRequestResponse {
        val apiClient = api.client
        val path = "auth/resend-code"

        val call = apiClient.preparePost(path) {
            setBody(this@ResendCodeRequest.body)
        }

        val role = call.execute()
        if (!role.status.isSuccess()) {
            val err = role.body<ErrorResponse>()
            val message = err.message?.takeIf { it.isNotEmpty() } ?: "Неизвестная ошибка"
            throw ApiException(err.statusCode, message, null)
        }
        // This line is reached only for a 2xx status, so the body can be decoded as the expected
        // reply type.
        return role.body<CodeRequestResponse>()
    }
}
