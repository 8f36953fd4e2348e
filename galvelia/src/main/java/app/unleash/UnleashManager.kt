/*
 * Owns one Unleash client and mirrors its flags and variants into per-feature state flows. start
 * builds and starts the client, sets its context and waits briefly for it to become ready.
 * HeartbeatListener calls notifySubscribers on updates, which copies the current values into every
 * registered flow. applyContext can be called again to change the targeting properties of the live
 * client.
 */
package app.unleash

import android.content.Context
import appinfo.AppInfo
import app.clients.ClientStore
import app.notifications.NotificationDependencies
import flagsapi.FeatureFlags
import io.getunleash.android.DefaultUnleash
import io.getunleash.android.UnleashConfig
import io.getunleash.android.data.UnleashContext
import io.getunleash.android.events.UnleashListener
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeout
import localstorage.LocalStorage
import platform.Platform
import storage.Storage
import variant.Variant as Variant2
import variant.VariantPayload
import java.util.LinkedHashMap
import java.util.Locale

class UnleashManager(
    private val androidContext: Context,
    private val storage: Storage,
    private val endpointConfig: ClientStore
) : FeatureFlags, NotificationDependencies {
    private var client: DefaultUnleash? = null

    /** The client, once started. */
    val unleash: DefaultUnleash? get() = client

    /**
     * Keyed first by feature name and then by subscriber key, and each flow holds the last value
     * pushed for that feature.
     */
    private val toggleSubscribers = LinkedHashMap<String, MutableMap<Any, MutableStateFlow<Boolean>>>()
    private val variantSubscribers =
        LinkedHashMap<String, MutableMap<Any, MutableStateFlow<Variant2>>>()

    private val toggleListener = ToggleListener(this)
    private val heartbeatListener = HeartbeatListener(this)
    private val updateListener = UpdateListener(this)

    fun notifySubscribers() {
        val current = client
        // A client that exists but is not ready leaves the old values in place. With no client at
        // all, every toggle flow is set to false and every variant flow to a disabled empty
        // variant.
        if (current != null && !current.isReady()) return

        toggleSubscribers.forEach { (feature, states) ->
            val enabled = client?.isEnabled(feature) ?: false
            states.values.forEach { state ->
                if (state.value != enabled) {
                    state.value = enabled
                }
            }
        }

        variantSubscribers.forEach { (feature, states) ->
            val variant = client?.getVariant(feature)?.let {
                // Copies the client's variant into the app's Variant type, including the payload
                // when one is present.
                Variant2(
                    it.name,
                    it.enabled,
                    it.featureEnabled,
                    it.payload?.let { p ->
                        VariantPayload(p.type, p.value)
                    }
                )
            } ?: Variant2("", false, false, null)
            states.values.forEach { state ->
                if (state.value != variant) {
                    state.value = variant
                }
            }
        }
    }

    suspend fun start(
        phone: String?,
        pointUuid: String?,
        cityUuid: String,
        timeoutMs: Long
    ) {
        val current = client
        // A ready client is kept, while a client that never became ready is closed below and
        // replaced.
        if (current != null && current.isReady()) return

        val url: String = "https://${endpointConfig.host}/ab/api/frontend"

        val config = UnleashConfig.newBuilder("mobile")
            .proxyUrl(url)
            .clientKey("YOUR_UNLEASH_FRONTEND_API_KEY")
            .pollingStrategy.interval(60 * 1000L)
            .metricsStrategy.interval(60 * 1000L)
            .build()

        current?.close()
        client = DefaultUnleash(androidContext, config)
        applyContext(phone, pointUuid, cityUuid)

        client?.start(
            listOf<UnleashListener>(
                toggleListener,
                heartbeatListener,
                updateListener
            )
        )

        try {
            // Waits at most timeoutMs, checking every 100 ms, so 500 gives about five checks. A
            // timeout is swallowed, so start can return while the client is still not ready.
            withTimeout(timeoutMs) { waitUntilReady() }
        } catch (e: TimeoutCancellationException) {
            // Not ready within the timeout; continue without waiting.
        }
    }

    private suspend fun waitUntilReady() {
        while (true) {
            val current = client
            // A null client ends the wait at once.
            if (current == null || current.isReady()) return
            delay(100)
        }
    }

    fun applyContext(phone: String?, pointUuid: String?, cityUuid: String) {
        // storage must be a LocalStorage or the cast throws, and a missing device_uuid becomes an
        // empty string.
        val deviceId = (storage as LocalStorage).preferences.getString("device_uuid") ?: ""
        AppInfo.getInstance()
        val platformLower = Platform.Android.name.lowercase(Locale.ROOT)
        AppInfo.getInstance()
        val version = "4.0.20"

        // A null phone or pointUuid is sent as an empty string. The platform name is lowercased
        // with the root locale so it does not vary with the device language.
        client?.setContext(
            UnleashContext(
                properties = mapOf(
                    "device-uuid" to deviceId,
                    "cityUuid" to cityUuid,
                    "os" to platformLower,
                    "deviceVersion" to version,
                    "phone" to (phone ?: ""),
                    "pointUuid" to (pointUuid ?: "")
                )
            )
        )
    }
}
