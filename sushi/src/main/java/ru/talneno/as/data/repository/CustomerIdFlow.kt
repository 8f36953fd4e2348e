/*
 * Wraps a Preferences flow so that collecting it yields the customer id from each snapshot through
 * CustomerIdCollector.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomerIdFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(CustomerIdCollector(collector))
    }
}
