/*
 * Resets the stored session inside a DataStore edit by writing empty strings rather than removing
 * keys, and raises NEED_TO_LOGOUT. After it, AccessTokenDataCollector still builds
 * AccessTokenData, with an empty token and 0L expiries.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.clearAccessTokenDataEdit() {
    this[PreferencesRepository.AUTH_ACCESS_TOKEN] = ""
    this[PreferencesRepository.AUTH_ACCESS_TOKEN_EXPIRED] = ""
    this[PreferencesRepository.AUTH_REFRESH_TOKEN] = ""
    this[PreferencesRepository.AUTH_REFRESH_TOKEN_EXPIRED] = ""
    this[PreferencesRepository.AUTH_TOKEN_TYPE] = ""
    this[PreferencesRepository.NEED_TO_LOGOUT] = true
    this[PreferencesRepository.CUSTOMER_ID] = ""
}
