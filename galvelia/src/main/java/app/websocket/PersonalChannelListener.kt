package app.websocket

import app.cloudevent.SharedCloudEvent
import app.orderstatus2.Listener
import io.github.centrifugal.centrifuge.PublicationEvent
import io.github.centrifugal.centrifuge.Subscription
import io.github.centrifugal.centrifuge.SubscriptionEventListener
import kotlinx.serialization.json.Json

/**
 * The listener of one channel's subscription: each publication's data is a SharedCloudEvent in
 * JSON, handed to the listeners recorded for the channel. Data that does not decode is only logged.
 */
class PersonalChannelListener(
    private val client: WebSocketChannelClient,
    private val channel: String,
) : SubscriptionEventListener() {

    override fun onPublication(sub: Subscription, event: PublicationEvent) {
        val cloudEvent = try {
            Json.decodeFromString(SharedCloudEvent.serializer(), String(event.data, Charsets.UTF_8))
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val listeners = client.subscriptions[channel] as MutableList<Listener>? ?: return
        for (listener in listeners.toList()) {
            listener.onEvent(cloudEvent)
        }
    }
}
