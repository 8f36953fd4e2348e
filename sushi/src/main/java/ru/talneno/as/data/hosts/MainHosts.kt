package ru.talneno.`as`.data.hosts

class MainHosts {
    companion object {
        /**
         * A setting for runs and tests: the system property sushi.api.url (scheme, host and port,
         * e.g. http://127.0.0.1:8080) points the app at that server in place of the hosts below.
         */
        private val apiUrl = System.getProperty("sushi.api.url")?.let { java.net.URI(it) }

        /**
         * Shared by every instance; the first entry is the default host.
         */
        val hosts = apiUrl?.let { arrayOf(it.host) } ?:
            arrayOf("api.host-one.example", "api.host-two.example", "api.host-three.example")

        /** Scheme, host and port (if the setting names one) of a host's server, with no trailing slash. */
        fun origin(host: String) =
            apiUrl?.let { java.net.URI(it.scheme, null, host, it.port, null, null, null).toString() } ?: "https://$host"
    }

    var currentHost = hosts.first()

    fun getBaseUrl(): String {
        // Built with https (or the setting's scheme and port) and no trailing slash, reflecting
        // currentHost at call time.
        return origin(currentHost)
    }
}
