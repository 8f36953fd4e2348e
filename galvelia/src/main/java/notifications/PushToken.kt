package notifications

/**
 * A push token and the service that issued it.
 */
data class PushToken(
    val token: String,
    val provider: PushProvider,
)
