package app.orderstatus2

import app.cloudevent.SharedCloudEvent

/**
 * Told of each event published on the user's personal channel (order status changes), through
 * WebSocketChannelClient.subscribePersonal.
 */
fun interface Listener {
    fun onEvent(event: SharedCloudEvent)
}
