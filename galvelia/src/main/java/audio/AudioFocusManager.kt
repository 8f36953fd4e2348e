package audio

import app.client.ClientCache
import io.ktor.client.call.body
import io.ktor.client.request.get
import tokenresponse.TokenResponse

/**
 * The Centrifugo connection-token fetcher: the signed-in user's websocket token and user id, from
 * the backend on the app's one HTTP client (which adds the access token).
 */
class AudioFocusManager(private val clientCache: ClientCache) {

    suspend fun fetchToken(): TokenResponse {
        val response = clientCache.get().get("centrifugo/token")
        return response.body<TokenResponse>()
    }
}
