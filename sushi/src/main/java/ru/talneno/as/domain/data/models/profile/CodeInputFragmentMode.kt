package ru.talneno.`as`.domain.data.models.profile

/**
 * What a confirmation code entered on the code input screen is for.
 */
enum class CodeInputFragmentMode {
    REGISTRATION,
    LOGIN,
    PROFILE_REMOVING,
    CHANGE_CARD_STATUS
}
