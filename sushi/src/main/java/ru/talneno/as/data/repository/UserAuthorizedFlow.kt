/*
 * A nullable String flow: each collect subscribes to the source and emits every snapshot's auth
 * access token through UserAuthorizedCollector.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserAuthorizedFlow(
    private val source: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(UserAuthorizedCollector(collector))
    }
}
