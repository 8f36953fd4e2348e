package handlers

/**
 * One push handler: GooglePushService hands messages to kind 0 (an actions.ClickAction, which shows
 * notifications) and new tokens to the other kinds (a RootComponentImpl, which registers them).
 */
class HandlerEntry(
    val kind: Int,
    val target: Any,
)
