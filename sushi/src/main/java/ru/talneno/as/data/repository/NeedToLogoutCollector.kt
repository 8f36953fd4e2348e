/*
 * Turns each Preferences snapshot into the logout flag and passes it on. A stored true is reset to
 * false in the repository's DataStore before true is emitted.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.FlowCollector

class NeedToLogoutCollector(
    private val collector: FlowCollector<Boolean>, private val repository: PreferencesRepository
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key counts as false.
        val needToLogout = value[PreferencesRepository.NEED_TO_LOGOUT] ?: false
        if (needToLogout){
            // The flag is consumed once read
            repository.dataStore.edit {
                it[PreferencesRepository.NEED_TO_LOGOUT] = false
            }
        }
        // Emits the value it read, so true still reaches the collector after the reset.
        collector.emit(needToLogout)
    }
}
