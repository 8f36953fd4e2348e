package ru.talneno.`as`.data.repository

import ru.talneno.`as`.data.hosts.MainHosts
import javax.inject.Inject
import ru.talneno.`as`.data.remote.api.PingApi

class PingRepository @Inject constructor (
    private val pingApi: PingApi
) {
    /**
     * The host must be a bare name with no scheme or path, because its server's scheme and port
     * (MainHosts.origin) and the ping path are added here.
     */
    suspend fun pingHost(host: String) = pingApi.pingHost("${MainHosts.origin(host)}/new/v1/status/ping")
}
