/*
 * Immutable snapshot of profile field values with birthday and email status flags.
 */
package app.profile

data class ProfileSettingUiState(
    val name: String,
    val phone: String,
    val email: String,
    val birthday: String,
    val isBirthdayError: Boolean,
    val isBirthdaySaved: Boolean,
    val isEmailConfirmed: Boolean
)
