package ru.talneno.`as`.data.repository

import javax.inject.Inject
import ru.talneno.`as`.data.remote.api.PingApi

class PingRepository @Inject constructor (
    private val pingApi: PingApi
) {
    /**
     * The host must be a bare name with no scheme or path, because the https prefix and the ping
     * path are added here.
     */
    suspend fun pingHost(host: String) = pingApi.pingHost("https://$host/new/v1/status/ping")
}
