/*
 * Block for DataStore's edit call that records the push token provider under its key. The provider
 * is saved as its name string, not as the object.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.MutablePreferences
import ru.talneno.`as`.presentation.models.push.PushTokenProvider

class SaveFcmTokenProviderEdit(private val provider: PushTokenProvider) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.FCM_TOKEN_PROVIDER] = provider.name
    }
}
