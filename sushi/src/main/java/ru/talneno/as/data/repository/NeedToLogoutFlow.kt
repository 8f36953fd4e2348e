/*
 * A cold Boolean flow: each collect subscribes to the source and routes every snapshot through
 * NeedToLogoutCollector, which may write to the repository.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NeedToLogoutFlow(
    private val source: Flow<Preferences>, private val repository: PreferencesRepository
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NeedToLogoutCollector(collector, repository))
    }
}
