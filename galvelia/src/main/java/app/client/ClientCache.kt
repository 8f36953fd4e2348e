package app.client

import app.clients.ClientStore
import app.network.ApiProvider
import app.network.TokenRefresher
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.plugin
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json

/**
 * The one HTTP client the API classes run on, built on first use: requests go to the backend base
 * URL of [ClientStore] (relative paths such as "cart/get"), carry the session's access token, and
 * a 401 answer is retried once after [TokenRefresher] got new tokens.
 */
class ClientCache(
    private val tokenRefresher: TokenRefresher,
    private val apiProvider: ApiProvider,
    private val clientStore: ClientStore,
) {

    private val httpClient: HttpClient by lazy { build() }

    fun httpClient(): HttpClient = httpClient

    fun provideClient(): HttpClient = httpClient

    fun getClient(): HttpClient = httpClient

    fun client(): HttpClient = httpClient

    fun get(): HttpClient = httpClient

    /** Builds the client now rather than on the first request. */
    fun prepare() {
        httpClient
    }

    private fun build(): HttpClient {
        val client = HttpClient(OkHttp) {
            install(ContentNegotiation) {
                json(apiProvider.json)
            }
            defaultRequest {
                url(clientStore.token)
                // The request classes set serializable bodies without a content type.
                contentType(ContentType.Application.Json)
            }
        }
        client.plugin(HttpSend).intercept { request ->
            val token = tokenRefresher.accessToken()
            if (token != null && !request.headers.contains(HttpHeaders.Authorization)) {
                request.header(HttpHeaders.Authorization, "Bearer $token")
            }
            val call = execute(request)
            if (call.response.status == HttpStatusCode.Unauthorized && token != null && tokenRefresher.refresh(token)) {
                request.headers.remove(HttpHeaders.Authorization)
                request.header(HttpHeaders.Authorization, "Bearer ${tokenRefresher.accessToken()}")
                execute(request)
            } else {
                call
            }
        }
        return client
    }
}
