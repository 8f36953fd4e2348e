/*
 * Turns each DataStore Preferences snapshot into an AccessTokenData, or null, and hands it to the
 * wrapped collector. AccessTokenDataFlow uses it, so one upstream snapshot yields exactly one
 * downstream value.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import ru.talneno.`as`.domain.data.models.profile.AccessTokenData

internal class AccessTokenDataCollector(private val collector: FlowCollector<AccessTokenData?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            with(value) {
                val accessToken = get(PreferencesRepository.AUTH_ACCESS_TOKEN)
                val accessTokenExpiredString = get(PreferencesRepository.AUTH_ACCESS_TOKEN_EXPIRED)
                // Expiry is stored as a string, so a missing or unparsable value such as "abc"
                // becomes 0L. So does the empty string that clearAccessTokenDataEdit writes.
                val accessTokenExpired = accessTokenExpiredString?.toLongOrNull() ?: 0L
                val tokenType = get(PreferencesRepository.AUTH_TOKEN_TYPE) ?: ""
                val refreshToken = get(PreferencesRepository.AUTH_REFRESH_TOKEN) ?: ""
                val refreshTokenExpiredString = get(PreferencesRepository.AUTH_REFRESH_TOKEN_EXPIRED)
                val refreshTokenExpired = refreshTokenExpiredString?.toLongOrNull() ?: 0L

                // No stored access token means no token data at all
                accessToken?.let { AccessTokenData(accessToken, accessTokenExpired, tokenType, refreshToken, refreshTokenExpired) }
            }
        )
    }
}
