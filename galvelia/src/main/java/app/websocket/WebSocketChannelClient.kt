package app.websocket

import kotlinx.coroutines.CoroutineScope
import app.compose.Logger2
import app.orderstatus2.Listener
import app.shared.PlatformHelper
import audio.AudioFocusManager
import channels.ChannelClient
import util.ResourceReader
import app.clients.ClientStore
import sync.Lock
import views.VirtualViewHost

class WebSocketChannelClient(
    val transport: AudioFocusManager,
    val config: ClientStore,
    val scope: CoroutineScope,
) : ChannelClient {
    var socket: O5.f_2? = null
    var userId: String? = null
    val subscriptions = mutableMapOf<String, Any>()
    val lock = Lock()

    fun connect(subscribe: Boolean) {
        // Later calls do nothing while a socket exists. This method never clears it.
        if (socket != null) return

        val url = run {
            val scheme = "wss://"
            ResourceReader.buildUrl(scheme, config.host, "/ws/connection/websocket")
        }

        val options = Logger2(25, false).apply {
            // The handler is given this client.
            handler = VirtualViewHost(12, this@WebSocketChannelClient)
        }

        val client = O5.f_2(url, options, lock)
        // The socket is stored before the optional subscribe task is submitted on its executor.
        socket = client

        if (subscribe) {
            val task = O5.a_2(client, 4)
            client.l.submit(task)
        }
    }

    /**
     * This does nothing when there is no userId or no socket, and the listener is not recorded.
     */
    fun subscribePersonal(listener: Listener) {
        val uid = userId ?: return
        val client = socket ?: return

        val channel = "personal:#$uid"
        var subscription: O5.k_2?
        synchronized(client.i_2) {
            subscription = client.f(channel)
        }

        // The listener is recorded before subscribing, so it stays listed even if creating the
        // subscription throws.
        val channelListeners = subscriptions.getOrPut(channel) {
            mutableListOf<Listener>()
        } as MutableList<Listener>

        channelListeners.add(listener)

        // A new subscription is created only if none exists. Either way, task 1 goes to the
        // client's executor l.
        if (subscription == null) {
            try {
                val newSub = client.j(channel, PlatformHelper(13, this, channel))
                val task = O5.j_2(newSub, 1)
                newSub.a.l.submit(task)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val sub = subscription!!
            val task = O5.j_2(sub, 1)
            sub.a.l.submit(task)
        }
    }

    fun unsubscribePersonal(listener: Listener) {
        val uid = userId ?: return
        val client = socket ?: return

        val channel = "personal:#$uid"
        val subscription = synchronized(client.i_2) {
            client.f(channel)
        }

        val channelListeners = subscriptions.get(channel) as MutableList<Listener>?
        channelListeners?.remove(listener)

        // Task 0 is sent only when the last listener is gone and a subscription exists.
        if (channelListeners.isNullOrEmpty() && subscription != null) {
            subscription!!.a.l.submit(O5.j_2(subscription!!, 0))
        }
    }
}
