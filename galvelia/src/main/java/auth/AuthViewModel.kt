package auth

import androidx.compose.ui.text.input.TextFieldValue
import app.auth.api.AuthApi
import app.deeplink.UriOpener
import app.error.PhoneError
import app.scope.LifecycleComponent
import app.storage2.TokenStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Sign-in by phone: the phone and code screens share this state; the coroutines in this package
 * request, resend and confirm the SMS code through authApi and save the tokens to tokenStore.
 */
class AuthViewModel(
    val authApi: AuthApi,
    val tokenStore: TokenStore,
    val uriOpener: UriOpener,
) : LifecycleComponent() {

    internal val _state = MutableStateFlow(
        AuthorizationState(
            phoneNumber = TextFieldValue(""),
            selectedPhone = "",
            phoneError = null,
            code = TextFieldValue(""),
            codeError = null,
            retryAfter = Duration.ZERO,
            personalDataProcessingConfirmed = false,
            isLoading = false,
            captchaToken = null,
            requestId = "",
        )
    )
    val state: StateFlow<AuthorizationState> = _state.asStateFlow()

    fun setPhone(value: TextFieldValue) {
        _state.update { it.copy(phoneNumber = value, phoneError = null) }
    }

    fun setPersonalDataProcessingConfirmed(value: Boolean) {
        _state.update { it.copy(personalDataProcessingConfirmed = value) }
    }

    /** The captcha page's token (CaptchaJsBridge.onGetToken); requestCode sends it. */
    fun onTokenReceived(token: String) {
        _state.update { it.copy(captchaToken = token) }
    }

    fun onPersonalDataProcessingClick(url: String) {
        scope.launch { clearRequestCoroutine(url) }
    }

    fun onOpenExternal(url: String) {
        scope.launch { cancelRequestCoroutine(url) }
    }

    /** The code screen's field: the fifth digit sends the code. */
    fun setCode(value: TextFieldValue, onSuccess: () -> Any?) {
        _state.update { it.copy(code = value, codeError = null) }
        if (value.text.length == CODE_LENGTH) {
            scope.launch { tokenSaveCoroutine(onSuccess) }
        }
    }

    /** Counts retryAfter down by the second until a new code may be requested. */
    val retryTimer = RetryTimer()

    inner class RetryTimer {
        private var job: Job? = null

        fun start(duration: Duration) {
            job?.cancel()
            job = scope.launch {
                var left = duration
                while (left > Duration.ZERO) {
                    delay(1.seconds)
                    left = (left - 1.seconds).coerceAtLeast(Duration.ZERO)
                    _state.update { it.copy(retryAfter = left) }
                }
            }
        }
    }

    companion object {
        const val CODE_LENGTH = 5
    }
}
