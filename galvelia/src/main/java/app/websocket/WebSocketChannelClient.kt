/*
 * Owns one centrifuge Client and a map of listeners for the user's personal channel. connect
 * builds the client once, using a wss URL from config.host and a token getter tied back to this
 * object; ConnectSuspendLambda is what fills userId from the token response. The personal
 * subscribe and unsubscribe calls return silently until both userId and socket are set, and both
 * use the channel name personal:# plus userId.
 */
package app.websocket

import kotlinx.coroutines.CoroutineScope
import io.github.centrifugal.centrifuge.Client
import io.github.centrifugal.centrifuge.Options
import io.github.centrifugal.centrifuge.Subscription
import app.orderstatus2.Listener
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
    var socket: Client? = null
    var userId: String? = null
    val subscriptions = mutableMapOf<String, Any>()
    val lock = Lock()

    fun connect(subscribe: Boolean) {
        // Once a client exists, repeat calls do nothing even when subscribe is true, so the first
        // call decides whether connect() runs.
        if (socket != null) return

        val url = run {
            val scheme = "wss://"
            ResourceReader.buildUrl(scheme, config.host, "/ws/connection/websocket")
        }

        val options = Options().apply {
            tokenGetter = VirtualViewHost(12, this@WebSocketChannelClient)
        }

        val client = Client(url, options, lock)
        socket = client

        if (subscribe) {
            client.connect()
        }
    }

    fun subscribePersonal(listener: Listener) {
        val uid = userId ?: return
        val client = socket ?: return

        val channel = "personal:#$uid"
        var subscription: Subscription?
        // getSubscription locks the client's subscription map itself.
        subscription = client.getSubscription(channel)

        val channelListeners = subscriptions.getOrPut(channel) {
            mutableListOf<Listener>()
        } as MutableList<Listener>

        // The listener is recorded before subscribing, and a listener added twice is held twice
        // and needs two unsubscribe calls.
        channelListeners.add(listener)

        if (subscription == null) {
            try {
                val newSub = client.newSubscription(channel, PersonalChannelListener(this, channel))
                newSub.subscribe()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val sub = subscription!!
            sub.subscribe()
        }
    }

    fun unsubscribePersonal(listener: Listener) {
        val uid = userId ?: return
        val client = socket ?: return

        val channel = "personal:#$uid"
        val subscription = client.getSubscription(channel)

        val channelListeners = subscriptions.get(channel) as MutableList<Listener>?
        channelListeners?.remove(listener)

        // The channel is unsubscribed only after its last listener is removed, or when no list was
        // ever recorded for it.
        if (channelListeners.isNullOrEmpty() && subscription != null) {
            subscription!!.unsubscribe()
        }
    }
}
