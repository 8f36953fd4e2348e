// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// the client. start() fetches the toggles at once and then every polling interval on a
// background thread; a new context is fetched for at once. Ready after the first fetch that
// succeeds. Toggles unknown to the server are off, their variant "disabled".
package io.getunleash.android

import android.content.Context
import io.getunleash.android.backup.LocalBackup
import io.getunleash.android.cache.ObservableCache
import io.getunleash.android.data.UnleashContext
import io.getunleash.android.data.Variant
import io.getunleash.android.events.UnleashFetcherHeartbeatListener
import io.getunleash.android.events.UnleashListener
import io.getunleash.android.events.UnleashReadyListener
import io.getunleash.android.events.UnleashStateListener
import io.getunleash.android.polling.UnleashFetcher
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class DefaultUnleash(
    androidContext: Context,
    private val unleashConfig: UnleashConfig,
    unleashContext: UnleashContext = UnleashContext(),
) {
    private val cache = ObservableCache()
    private val backup = LocalBackup(File(androidContext.cacheDir, "unleash_backup.json"))
    private val listeners = CopyOnWriteArrayList<UnleashListener>()
    private val fetcher = UnleashFetcher(unleashConfig) { state ->
        cache.write(state)
        if (state.context != backup.lastContext) {
            backup.lastContext = state.context
            backup.writeToDisc(state)
        }
        val wasReady = ready
        ready = true
        listeners.forEach { if (it is UnleashStateListener) it.onStateChanged() }
        if (!wasReady) listeners.forEach { if (it is UnleashReadyListener) it.onReady() }
    }

    @Volatile
    private var context = unleashContext

    @Volatile
    private var ready = false

    private var executor: ScheduledExecutorService? = null

    fun start(eventListeners: List<UnleashListener> = emptyList()) {
        if (executor != null) return
        listeners.addAll(eventListeners)
        eventListeners.filterIsInstance<UnleashFetcherHeartbeatListener>().forEach { fetcher.heartbeatListeners.add(it) }
        executor = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "unleash-poller").apply { isDaemon = true } }
            .also { it.scheduleWithFixedDelay({ fetcher.refreshToggles(context) }, 0, unleashConfig.pollingIntervalMillis, TimeUnit.MILLISECONDS) }
    }

    fun isReady(): Boolean = ready

    /**
     * Unlike the SDK, which counts every isEnabled and getVariant call and sends those counts
     * every metrics interval, this stub records no counts and sends no metrics.
     */
    fun isEnabled(toggleName: String, defaultValue: Boolean = false): Boolean =
        cache.get(toggleName)?.enabled ?: defaultValue

    fun getVariant(toggleName: String, defaultValue: Variant = DISABLED_VARIANT): Variant =
        cache.get(toggleName)?.variant ?: defaultValue

    fun setContext(context: UnleashContext) {
        this.context = context
        executor?.execute { fetcher.refreshToggles(context) }
    }

    fun close() {
        executor?.shutdownNow()
        executor = null
    }

    private companion object {
        val DISABLED_VARIANT = Variant("disabled", false, false, null)
    }
}
