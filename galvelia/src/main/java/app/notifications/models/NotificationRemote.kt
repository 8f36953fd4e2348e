package app.notifications.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One entry of notification/index; is_viewed is 1 once the user has seen it. */
@Serializable
data class NotificationRemote(
    val id: Int,
    val title: String,
    val message: String,
    @SerialName("created_at") val createdAt: String,
    @SerialName("is_viewed") val isViewed: Int,
)
