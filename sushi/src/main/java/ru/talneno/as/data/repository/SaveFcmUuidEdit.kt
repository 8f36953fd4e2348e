/*
 * Block for DataStore's edit call that writes the given uuid under the FCM uuid key.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.MutablePreferences

class SaveFcmUuidEdit(private val uuid: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.FCM_UUID] = uuid
    }
}
