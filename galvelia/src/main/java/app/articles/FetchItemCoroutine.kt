package app.articles

import network.ApiException
import app.notifications.api.MarkNotificationViewed

/**
 * Only ApiException failures reach errorSink; any other exception is swallowed silently.
 */
suspend fun MainViewModel.fetchItem(itemId: Int) {
    try {
        repository.markNotificationViewed(MarkNotificationViewed(itemId))
    } catch (e: Exception) {
        if (e is ApiException) {
            errorSink.show(e.error)
        }
    }
}
