package app.network

import app.clients.ClientStore
import app.compose.CommonDeps
import app.serial.RefreshTokenRequestBody
import app.serial.TokenResponse
import app.storage.SettingsStore
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

/**
 * Keeps the session's tokens (token_preferences) and gets a new pair with the refresh token when
 * the backend answers 401. A refresh token the backend no longer knows ends the session: both
 * tokens are removed. Concurrent refreshes wait for the one in flight.
 */
class TokenRefresher(deps: CommonDeps, private val clientStore: ClientStore) {

    /** The same file TokenStore keeps the tokens in. */
    private val prefs: SettingsStore = SettingsStore(deps.context.getSharedPreferences("token_preferences", 0))

    private val mutex = Mutex()

    /** Run when the session ends (the root component sets it). */
    var onAuthFailure: (() -> Unit)? = null

    private val client: HttpClient by lazy {
        HttpClient(OkHttp) {
            install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true })
            }
        }
    }

    fun accessToken(): String? = prefs.getString("access_token")

    /**
     * Refreshes the tokens unless another caller already replaced [failedToken]. Returns whether
     * there is an access token to retry with.
     */
    suspend fun refresh(failedToken: String?): Boolean = mutex.withLock {
        val current = accessToken()
        if (current != null && current != failedToken) return@withLock true
        val refreshToken = prefs.getString("refresh_token") ?: return@withLock false
        val response = try {
            client.post(clientStore.token + "auth/refresh-token") {
                contentType(ContentType.Application.Json)
                setBody(RefreshTokenRequestBody(refreshToken))
            }
        } catch (e: Exception) {
            return@withLock false
        }
        if (response.status.isSuccess()) {
            val tokens = response.body<TokenResponse>()
            prefs.putStringPref("refresh_token", tokens.refreshToken)
            prefs.putStringPref("access_token", tokens.accessToken)
            true
        } else {
            if (response.status == HttpStatusCode.Unauthorized) {
                prefs.removePref("refresh_token")
                prefs.removePref("access_token")
                onAuthFailure?.invoke()
            }
            false
        }
    }
}
