package views

import app.websocket.ConnectSuspendLambda
import app.websocket.WebSocketChannelClient
import io.github.centrifugal.centrifuge.ConnectionTokenEvent
import io.github.centrifugal.centrifuge.ConnectionTokenGetter
import io.github.centrifugal.centrifuge.TokenCallback
import kotlinx.coroutines.launch

/**
 * The Centrifuge client's connection-token getter (kind 12): each time the client needs a token
 * it fetches one on the client's scope and hands it (or the failure) to the library's callback.
 */
class VirtualViewHost(
    val kind: Int,
    val client: WebSocketChannelClient,
) : ConnectionTokenGetter() {

    override fun getConnectionToken(event: ConnectionTokenEvent, callback: TokenCallback) {
        client.scope.launch {
            ConnectSuspendLambda(client, callback).invoke(this)
        }
    }
}
