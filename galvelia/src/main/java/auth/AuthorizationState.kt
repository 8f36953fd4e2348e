/*
 * An immutable snapshot of the phone-and-code sign-in screen. The auth coroutines replace it
 * through copy, changing only the fields they set.
 */
package auth

import androidx.compose.ui.text.input.TextFieldValue
import app.error.CodeError
import app.error.PhoneError
import kotlin.time.Duration

data class AuthorizationState(
    val phoneNumber: TextFieldValue,
    val selectedPhone: String,
    val phoneError: PhoneError?,
    val code: TextFieldValue,
    val codeError: CodeError?,
    val retryAfter: Duration,
    val personalDataProcessingConfirmed: Boolean,
    val isLoading: Boolean,
    val captchaToken: String?,
    val requestId: String
)
