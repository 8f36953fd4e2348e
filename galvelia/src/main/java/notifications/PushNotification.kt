package notifications

/**
 * The notification block of a push message.
 */
class PushNotification(
    val title: String?,
    val body: String?,
)
