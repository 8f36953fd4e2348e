/*
 * Rewrites every outgoing OkHttp request so it goes to the host currently held by MainHosts and
 * carries app, device, city, token and signature headers. Each call first reads stored values from
 * PreferencesRepository, blocking the calling network thread with runBlocking for each suspend
 * read or flow's first emission. It then takes the signature from the incoming chain, builds a new
 * request on the replaced host and passes it on. Optional headers are added only when their stored
 * value is present, and the client access token only while it is unexpired.
 */
package ru.talneno.`as`.domain.interceptors

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import ru.talneno.`as`.data.hosts.MainHosts
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.data.models.profile.AccessTokenData
import ru.talneno.`as`.utils.ACCESS_TOKEN_DEFAULT
import ru.talneno.`as`.utils.TYPE_OS
import ru.talneno.`as`.utils.getAsSignature
import ru.talneno.`as`.utils.isExpired

class AuthorizationInterceptor
    @Inject
    constructor(
        private val host: MainHosts,
        private val preferencesRepository: PreferencesRepository,
    ) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            var asAccessToken: AccessTokenData? = null
            runBlocking {
                asAccessToken = preferencesRepository.getAccessTokenData()
            }

            // The names are crossed: registerToken holds the getFCMUUID value and is sent as
            // Device-UUID, while registerId holds getFCMToken and is sent as FCM-ID.
            var registerToken: String? = null
            runBlocking {
                registerToken = preferencesRepository.getFCMUUID()
            }
            var registerId: String? = null
            runBlocking {
                registerId = preferencesRepository.getFCMToken()
            }
            var customerId: String? = null
            runBlocking {
                customerId = preferencesRepository.getCustomerId()
            }
            var cityId: Long? = null
            runBlocking {
                // first() takes only the current value of the selected-city flow; with no city,
                // cityId stays null and City-Format-Id is sent as an empty string.
                cityId =
                    preferencesRepository
                        .getSelectedCity()
                        .first()
                        ?.id
            }
            var tokenAccess: String? = null
            runBlocking {
                tokenAccess = preferencesRepository.getTokenFromDataStore().first()
            }

            val signature = getAsSignature(chain)

            // Only the host is replaced; scheme, path and query of the original URL are kept.
            val newUrl = chain.request().url.newBuilder().host(host.currentHost).build()

            // addHeader appends, so a header already on the request is sent twice; a null or empty
            // stored token falls back to fixed values.
            val requestBuilder =
                chain
                    .request()
                    .newBuilder()
                    .url(newUrl)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Language", "ru")
                    .addHeader("Access-Token", if (tokenAccess.isNullOrEmpty()) "DEFAULT_ACCESS_TOKEN_PLACEHOLDER" else tokenAccess!!)
                    .addHeader("Access-Token-Source", if (tokenAccess.isNullOrEmpty()) ACCESS_TOKEN_DEFAULT else tokenAccess!!)
                    .addHeader("Type-Os", TYPE_OS)
                    .addHeader("Version-App", "3.2.31")
                    .addHeader("City-Format-Id", cityId?.toString() ?: "")
                    .addHeader("Signature", signature)
            // A missing expiry time is passed to isExpired as 0L.
            if (asAccessToken?.accessToken != null && !(asAccessToken?.accessTokenExpiredAt ?: 0L).isExpired()) {
                requestBuilder
                    .addHeader("X-Client-Access-Token", asAccessToken!!.accessToken!!)
            }
            if (registerToken != null) {
                requestBuilder
                    .addHeader("Device-UUID", registerToken!!)
            }
            if (registerId != null) {
                requestBuilder
                    .addHeader("FCM-ID", registerId!!)
            }

            // An empty customer id is skipped here, whereas Device-UUID and FCM-ID are sent even
            // when empty.
            if (customerId != null && customerId!!.isNotEmpty()) {
                requestBuilder
                    .addHeader("Customer-ID", customerId!!)
            }

            return chain.proceed(requestBuilder.build())
        }
    }
