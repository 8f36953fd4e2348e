package app.articles

/** A notification as the profile shows it (from notification/index); isViewed once seen. */
data class NotificationItem(
    val id: Int,
    val title: String,
    val message: String,
    val createdAt: String,
    val isViewed: Boolean,
)
