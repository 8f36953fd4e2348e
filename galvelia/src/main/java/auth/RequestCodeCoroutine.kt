/*
 * Requests a code for the entered phone, stores the request id and retry delay, starts the retry
 * timer and calls onSuccess. An API failure sets phoneError instead.
 */
package auth

import app.error.PhoneError
import kotlinx.coroutines.flow.update
import auth.data.models.CodeRequestBody
import network.ApiException
import kotlin.time.Duration.Companion.seconds

internal suspend fun AuthViewModel.requestCodeCoroutine(
    onSuccess: () -> Any?
) {
    _state.update { it.copy(isLoading = true) }

    try {
        // A missing captcha token is replaced by the literal without_captcha.
        val token = _state.value.captchaToken ?: "without_captcha"
        // The number is sent with 7 prepended, so 9001234567 becomes 79001234567.
        val response = authApi.requestCode(
            CodeRequestBody(
                phone = "7" + _state.value.phoneNumber.text,
                captchaToken = token
            )
        )

        val retryAfter = response.retryAfter.seconds

        // captchaToken is cleared so that each token serves only one request.
        _state.update {
            it.copy(
                selectedPhone = _state.value.phoneNumber.text,
                retryAfter = retryAfter,
                captchaToken = null,
                requestId = response.requestId
            )
        }

        retryTimer.start(retryAfter)
        onSuccess()
    } catch (e: ApiException) {
        _state.update { it.copy(phoneError = PhoneError(e.message)) }
    }

    _state.update { it.copy(isLoading = false) }
}
