/*
 * A String flow: each collect wraps the downstream collector so that every source snapshot arrives
 * as its access token.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenFromDataStoreFlow(
    private val source: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(TokenFromDataStoreCollector(collector))
    }
}
