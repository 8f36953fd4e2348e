/*
 * Copies an AccessTokenData into the given MutablePreferences under the repository's auth keys.
 * The instance holds the data, and invoke applies it.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.MutablePreferences
import ru.talneno.`as`.domain.data.models.profile.AccessTokenData

class SaveAccessTokenDataAction(
    private val tokenData: AccessTokenData
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.AUTH_ACCESS_TOKEN] = tokenData.accessToken
        // Expiry times are stored in their toString form, so readers must parse that same text.
        preferences[PreferencesRepository.AUTH_ACCESS_TOKEN_EXPIRED] = tokenData.accessTokenExpiredAt.toString()
        preferences[PreferencesRepository.AUTH_REFRESH_TOKEN] = tokenData.refreshToken
        preferences[PreferencesRepository.AUTH_REFRESH_TOKEN_EXPIRED] = tokenData.refreshTokenExpiredAt.toString()
        preferences[PreferencesRepository.AUTH_TOKEN_TYPE] = tokenData.tokenType
        // Saving tokens also clears the logout flag, which drops any pending logout signal.
        preferences[PreferencesRepository.NEED_TO_LOGOUT] = false
    }
}
