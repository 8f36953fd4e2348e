package app.analytics

import kotlinx.coroutines.CoroutineScope

/**
 * The second analytics sink AppMetricaReporter hands each event to, in [coroutineScope]. The code
 * names no endpoint for it, so an event goes nowhere beyond AppMetrica.
 */
class AnalyticsScope(
    val httpClientFactory: HttpClientFactory,
    val coroutineScope: CoroutineScope,
) {
    suspend fun report(event: AnalyticsEvent) {
    }
}
