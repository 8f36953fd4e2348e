/*
 * Block for DataStore's edit call that stores the given Long time under the last push dialog time
 * key.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.MutablePreferences

class SaveLastTimeShowedPushDialogEdit(private val time: Long) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.LAST_TIME_SHOWED_PUSH_DIALOG] = time
    }
}
