package app.auth.api

import app.serial.TokenResponse
import auth.data.models.CodeRequestBody
import auth.data.models.CodeRequestResponse
import auth.data.models.ConfirmCodeRequestBody
import auth.data.models.ResendCodeRequestBody
import io.ktor.client.HttpClient
import app.client.ClientCache

/**
 * Sign-in requests: each call runs its request class (POST auth/request-code, auth/confirm-code,
 * auth/resend-code) on the shared client; a non-2xx answer throws ApiException.
 */
class AuthApi(cache: ClientCache) {
    val client: HttpClient = cache.provideClient()

    suspend fun requestCode(body: CodeRequestBody): CodeRequestResponse = CodeRequest(this, body).invoke()

    suspend fun confirmCode(body: ConfirmCodeRequestBody): TokenResponse = ConfirmCodeRequest(this, body).invoke()

    suspend fun resendCode(body: ResendCodeRequestBody): CodeRequestResponse = ResendCodeRequest(this, body).invoke()
}
