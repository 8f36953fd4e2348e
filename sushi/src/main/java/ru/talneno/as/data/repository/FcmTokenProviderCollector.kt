/*
 * Forwards the FCM_TOKEN_PROVIDER value of each Preferences snapshot to the wrapped collector, and
 * emits null when the key is absent.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class FcmTokenProviderCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            with(value) {
                get(PreferencesRepository.FCM_TOKEN_PROVIDER)
            }
        )
    }
}
