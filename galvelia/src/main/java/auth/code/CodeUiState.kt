package auth.code

import app.error.CodeError
import androidx.compose.ui.text.input.TextFieldValue as PhoneNumber
import kotlin.time.Duration

/**
 * Immutable snapshot of the code screen; changes are made by copying it with new values.
 */
data class CodeUiState(                             // code screen UI state
    val code: PhoneNumber,                          // code
    val codeError: CodeError?,                      // code error
    val retryAfter: Duration,                       // retry after
    val requestCodeButtonIsActive: Boolean,         // request code button is active
    val isLoading: Boolean                          // is loading
)
