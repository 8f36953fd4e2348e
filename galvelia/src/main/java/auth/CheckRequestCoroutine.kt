/*
 * Asks the server to resend the code for the stored requestId. It then saves the new requestId and
 * retry delay and restarts the retry timer.
 */
package auth

import app.error.CodeError
import kotlinx.coroutines.flow.update
import auth.data.models.ResendCodeRequestBody
import network.ApiException
import kotlin.time.Duration.Companion.seconds

internal suspend fun AuthViewModel.checkRequestCoroutine() {
    _state.update { it.copy(isLoading = true, codeError = null) }

    try {
        val response = authApi.resendCode(
            ResendCodeRequestBody(
                requestId = _state.value.requestId
            )
        )

        // The server gives whole seconds, so 30 becomes a 30-second Duration.
        val retryAfter = response.retryAfter.seconds

        _state.update {
            it.copy(
                retryAfter = retryAfter,
                requestId = response.requestId,
                isLoading = false
            )
        }

        retryTimer.start(retryAfter)
    } catch (e: ApiException) {
        // Loading is cleared here as well, because nothing runs after the try.
        _state.update { it.copy(codeError = CodeError(e.message), isLoading = false) }
    }
}
