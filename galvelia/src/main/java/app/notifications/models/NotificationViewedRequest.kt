package app.notifications.models

import kotlinx.serialization.Serializable

/** The body of notification/viewed: the notification the user has seen. */
@Serializable
data class NotificationViewedRequest(
    val id: Int,
)
