/*
 * Block for DataStore's edit call that stores the given access token under the access token key.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.MutablePreferences

class SaveTokenEdit(private val token: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.ACCESS_TOKEN] = token
    }
}
