/*
 * Maps each Preferences snapshot to the stored CUSTOMER_ID for the wrapped collector. It emits an
 * empty string when the key is absent, the same value clearAccessTokenDataEdit writes.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerIdCollector(private val collector: FlowCollector<String>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            with(value) {
                val customerId = get(PreferencesRepository.CUSTOMER_ID)
                customerId ?: ""
            }
        )
    }
}
