// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// the client's settings (app name, frontend API URL, client key, polling and metrics intervals).
package io.getunleash.android

class UnleashConfig private constructor(
    val appName: String,
    val proxyUrl: String?,
    val clientKey: String?,
    val pollingIntervalMillis: Long,
    val metricsIntervalMillis: Long,
) {
    companion object {
        @JvmStatic
        fun newBuilder(appName: String): Builder = Builder(appName)
    }

    class Builder(private val appName: String) {
        private var proxyUrl: String? = null
        private var clientKey: String? = null
        private var pollingInterval = 60_000L
        private var metricsInterval = 60_000L

        /** The polling settings; interval() returns to this builder. */
        val pollingStrategy: Strategy = Strategy { pollingInterval = it }

        /** The metrics settings; interval() returns to this builder. */
        val metricsStrategy: Strategy = Strategy { metricsInterval = it }

        fun proxyUrl(proxyUrl: String): Builder = apply { this.proxyUrl = proxyUrl }

        fun clientKey(clientKey: String): Builder = apply { this.clientKey = clientKey }

        fun build(): UnleashConfig = UnleashConfig(appName, proxyUrl, clientKey, pollingInterval, metricsInterval)

        inner class Strategy internal constructor(private val set: (Long) -> Unit) {
            fun interval(interval: Long): Builder {
                set(interval)
                return this@Builder
            }
        }
    }
}
