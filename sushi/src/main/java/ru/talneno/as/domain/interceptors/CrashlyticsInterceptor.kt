/*
 * Records request context in Firebase Crashlytics (URL, stored IP and Device-UUID header), turning
 * collection on every call, then passes the request on unchanged.
 */
package ru.talneno.`as`.domain.interceptors

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import ru.talneno.`as`.data.repository.PreferencesRepository

class CrashlyticsInterceptor
    @Inject
    constructor(
        private val preferencesRepository: PreferencesRepository,
    ) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // A missing IP is recorded as an empty string.
            val ip = preferencesRepository.getIp() ?: ""

            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCrashlyticsCollectionEnabled(true)
            crashlytics.setCustomKey("url", request.url.toString())
            crashlytics.setCustomKey("IP", ip.toString())
            // Device-UUID is present only if an earlier interceptor added it; otherwise an empty
            // value is recorded.
            crashlytics.setCustomKey("DEVICE_UUID", request.header("Device-UUID").orEmpty())

            return chain.proceed(request)
        }
    }
