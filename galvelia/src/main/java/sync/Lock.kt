package sync

import io.github.centrifugal.centrifuge.EventListener

/**
 * The client-wide event listener WebSocketChannelClient gives the Centrifuge client. The app acts on
 * no client event (connection state reaches no screen), so every callback keeps the library's empty
 * default.
 */
class Lock : EventListener()
