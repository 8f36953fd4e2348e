package notifications

/**
 * A push message as the app's handlers see it: its data and, if it has one, its notification.
 */
class PushMessage(
    val data: Map<String, String>,
    val notification: PushNotification?,
)
