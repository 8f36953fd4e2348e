package notifications

import handlers.HandlerEntry

/**
 * The handlers GooglePushService hands push messages and tokens to; App adds the first at start.
 */
object PushHandlers {
    val handlers: MutableList<HandlerEntry> = mutableListOf()
}
