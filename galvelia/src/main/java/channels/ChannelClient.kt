package channels

/**
 * The app's realtime channel client (Centrifugo over a websocket): WebSocketChannelClient. Koin
 * gives it out under this type; MainActivity connects and disconnects it with its lifecycle.
 */
interface ChannelClient
