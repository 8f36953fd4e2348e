package ru.talneno.`as`.domain.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import ru.talneno.`as`.utils.XRequestIdGenerator

/**
 * Gives every request its own X-Request-Id, so a request can be found in the server's logs. The
 * Int parameter is unused; the network module creates it with 0.
 */
class XRequestIdInterceptor(@Suppress("UNUSED_PARAMETER") unused: Int = 0) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request()
                .newBuilder()
                .header("X-Request-Id", XRequestIdGenerator.newRequestId())
                .build()
        )
}
