/*
 * Marks one notification as viewed through the repository; an ApiException's error goes to
 * errorSink, and other exceptions are swallowed without a trace.
 */
package app.articles

import network.ApiException
import app.notifications.api.MarkNotificationViewed
import app.notifications.models.NotificationViewedRequest

suspend fun MainViewModel.fetchItem(itemId: Int) {
    try {
        MarkNotificationViewed(repository, NotificationViewedRequest(itemId))
    } catch (e: Exception) {
        if (e is ApiException) {
            errorSink.show(e.error)
        }
    }
}
