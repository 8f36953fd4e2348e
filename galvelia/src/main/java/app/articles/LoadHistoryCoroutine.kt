/*
 * Fetches the notification index through the repository and maps each entry to a NotificationItem,
 * treating isViewed as true only when it equals 1. While it runs, isNotificationsLoading is set;
 * on failure the list is emptied and ApiException errors are shown.
 */
package app.articles

import network.ApiException
import app.notifications.api.FetchNotificationsIndex
import kotlinx.coroutines.flow.update

suspend fun MainViewModel.loadHistory() {
    stateFlow.update { s -> s.copy(isNotificationsLoading = true) }
    try {
        val notifications = FetchNotificationsIndex(repository)
            .map { n ->
                NotificationItem(
                    id = n.id,
                    title = n.title,
                    message = n.message,
                    createdAt = n.createdAt,
                    isViewed = n.isViewed == 1,
                )
            }
        stateFlow.update { s -> s.copy(notifications = notifications) }
    } catch (e: Exception) {
        if (e is ApiException) {
            errorSink.show(e.error)
        }
        stateFlow.update { s -> s.copy(notifications = emptyList()) }
    }
    stateFlow.update { s -> s.copy(isNotificationsLoading = false) }
}
