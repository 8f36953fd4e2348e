/*
 * Fetches a token through client.transport and records the returned userId only if the client has
 * none yet. It then passes either the token or the caught exception to callback.Done.
 */
package app.websocket

import kotlinx.coroutines.CoroutineScope
import io.github.centrifugal.centrifuge.TokenCallback

class ConnectSuspendLambda(
    private val client: WebSocketChannelClient,
    private val callback: TokenCallback,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = client.transport.fetchToken()

            if (client.userId == null) {
                client.userId = response.userId
            }

            callback.Done(null, response.token)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.Done(e, null)
        }
    }
}
