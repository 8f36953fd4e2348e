/*
 * Holds the phone entry state: the number as an editable text value, an optional error, a retry
 * delay, consent, button and loading flags.
 */
package phone.ui

import app.error.PhoneError
import androidx.compose.ui.text.input.TextFieldValue as PhoneNumber
import kotlin.time.Duration

data class PhoneUiState(
    val phoneNumber: PhoneNumber,
    val phoneError: PhoneError?,
    val retryAfter: Duration,
    val personalDataProcessingConfirmed: Boolean,
    val requestCodeButtonIsActive: Boolean,
    val isLoading: Boolean
)
