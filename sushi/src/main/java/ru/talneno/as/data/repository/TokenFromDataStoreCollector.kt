/*
 * Maps each preferences snapshot to its ACCESS_TOKEN value and emits that to the wrapped
 * collector.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TokenFromDataStoreCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key yields an empty string, so downstream never receives null.
        val token = value[PreferencesRepository.ACCESS_TOKEN] ?: ""
        collector.emit(token)
    }
}
