/*
 * Adds fixed app headers plus the stored device UUID and FCM token to each request, leaving its
 * host unchanged and adding no access token, city or signature. Both stored values are read with
 * runBlocking, which blocks the network thread, before the request is built.
 */
package ru.talneno.`as`.domain.interceptors

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.utils.TYPE_OS

class PingInterceptor @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // registerToken holds the getFCMUUID value and is sent as Device-UUID; registerId holds
        // getFCMToken and is sent as FCM-ID.
        var registerToken: String? = null
        runBlocking {
            registerToken = preferencesRepository.getFCMUUID()
        }
        var registerId: String? = null
        runBlocking {
            registerId = preferencesRepository.getFCMToken()
        }

        val requestBuilder =
            chain
                .request()
                .newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Language", "ru")
                .addHeader("Type-Os", TYPE_OS)
                .addHeader("Version-App", "3.2.31")
        // Only null skips a header; an empty stored string is still sent as an empty header value.
        if (registerToken != null) {
            requestBuilder
                .addHeader("Device-UUID", registerToken!!)
        }
        if (registerId != null) {
            requestBuilder
                .addHeader("FCM-ID", registerId!!)
        }

        return chain.proceed(requestBuilder.build())
    }
}
