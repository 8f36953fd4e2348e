// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// fetches the toggles for a context from the frontend API (GET proxyUrl with the context as query
// parameters, the client key as Authorization) and reports each fetch to its listeners.
package io.getunleash.android.polling

import io.getunleash.android.UnleashConfig
import io.getunleash.android.data.Toggle
import io.getunleash.android.data.UnleashContext
import io.getunleash.android.data.UnleashState
import io.getunleash.android.events.HeartbeatEvent
import io.getunleash.android.events.UnleashFetcherHeartbeatListener
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class UnleashFetcher(
    private val config: UnleashConfig,
    private val onState: (UnleashState) -> Unit,
) {
    /** Where a context change's fetch runs. */
    val coroutineContextForContextChange: CoroutineContext = Dispatchers.IO

    internal val heartbeatListeners = java.util.concurrent.CopyOnWriteArrayList<UnleashFetcherHeartbeatListener>()

    @Volatile
    private var etag: String? = null

    @Volatile
    private var last: Map<String, Toggle>? = null

    /** Fetches the toggles for [context]; false when the fetch failed. */
    fun refreshToggles(context: UnleashContext): Boolean {
        val url = buildUrl(context)
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.setRequestProperty("Accept", "application/json")
            config.clientKey?.let { connection.setRequestProperty("Authorization", it) }
            connection.setRequestProperty("unleash-appname", config.appName)
            etag?.let { connection.setRequestProperty("If-None-Match", it) }
            try {
                when (val code = connection.responseCode) {
                    HttpURLConnection.HTTP_NOT_MODIFIED -> {
                        heartbeatListeners.forEach { it.togglesChecked() }
                        true
                    }
                    in 200..299 -> {
                        val toggles = TogglesJson.read(connection.inputStream.bufferedReader().use { it.readText() })
                        etag = connection.getHeaderField("ETag")
                        val changed = toggles != last
                        last = toggles
                        onState(UnleashState(context, toggles))
                        heartbeatListeners.forEach { if (changed) it.togglesUpdated() else it.togglesChecked() }
                        true
                    }
                    else -> {
                        heartbeatListeners.forEach { it.onError(HeartbeatEvent(code, connection.responseMessage)) }
                        false
                    }
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            heartbeatListeners.forEach { it.onError(HeartbeatEvent(0, e.message)) }
            false
        }
    }

    private fun buildUrl(context: UnleashContext): String {
        val params = mutableListOf("appName" to config.appName)
        context.userId?.let { params.add("userId" to it) }
        context.sessionId?.let { params.add("sessionId" to it) }
        context.remoteAddress?.let { params.add("remoteAddress" to it) }
        context.properties.forEach { (k, v) -> params.add("properties[$k]" to v) }
        val query = params.joinToString("&") { (k, v) -> enc(k) + "=" + enc(v) }
        val base = requireNotNull(config.proxyUrl) { "UnleashConfig has no proxyUrl" }
        return base + (if ('?' in base) "&" else "?") + query
    }

    private fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")
}
