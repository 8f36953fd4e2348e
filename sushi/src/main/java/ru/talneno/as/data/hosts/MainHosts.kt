package ru.talneno.`as`.data.hosts

class MainHosts {
    companion object {
        /**
         * Shared by every instance; the first entry is the default host.
         */
        val hosts = arrayOf("api.host-one.example", "api.host-two.example", "api.host-three.example")
    }

    var currentHost = hosts.first()

    fun getBaseUrl(): String {
        // Built with https and no trailing slash, reflecting currentHost at call time.
        return "https://$currentHost"
    }
}
