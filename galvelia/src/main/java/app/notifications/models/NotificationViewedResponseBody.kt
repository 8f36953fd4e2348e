package app.notifications.models

import kotlinx.serialization.Serializable

/** The answer of notification/viewed. */
@Serializable
data class NotificationViewedResponseBody(
    val message: String,
)
