/*
 * Forwards the FCM_TOKEN value of each Preferences snapshot to the wrapped collector, emitting
 * null while the key has never been written.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class FcmTokenCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            with(value) {
                get(PreferencesRepository.FCM_TOKEN)
            }
        )
    }
}
