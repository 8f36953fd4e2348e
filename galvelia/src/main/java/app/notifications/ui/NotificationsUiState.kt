/*
 * Holds the notifications, typed only as List<Any?>, together with an isLoading flag.
 */
package app.notifications.ui

internal data class NotificationsUiState(
    val notifications: List<Any?>,
    val isLoading: Boolean
)
