/*
 * Forwards each snapshot's AUTH_ACCESS_TOKEN value; unlike TokenFromDataStoreCollector, it reads a
 * different key and keeps absence as null.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserAuthorizedCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Null when no token is stored.
        val token = value[PreferencesRepository.AUTH_ACCESS_TOKEN]
        collector.emit(token)
    }
}
