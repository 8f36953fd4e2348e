/*
 * Turns a Preferences flow into a flow of the nullable FCM token, one value per upstream snapshot,
 * through FcmTokenCollector.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FcmTokenFlow(private val source: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(FcmTokenCollector(collector))
    }
}
