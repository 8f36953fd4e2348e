/*
 * Exposes a Preferences flow as a flow of AccessTokenData?, mapping each upstream snapshot through
 * AccessTokenDataCollector; nothing is read until collect is called.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.talneno.`as`.domain.data.models.profile.AccessTokenData

class AccessTokenDataFlow(private val source: Flow<Preferences>) : Flow<AccessTokenData?> {
    override suspend fun collect(collector: FlowCollector<AccessTokenData?>) {
        source.collect(AccessTokenDataCollector(collector))
    }
}
