/*
 * Block for DataStore's edit call that stores the given token under the FCM token key.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.MutablePreferences

class SaveFcmTokenEdit(private val token: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.FCM_TOKEN] = token
    }
}
