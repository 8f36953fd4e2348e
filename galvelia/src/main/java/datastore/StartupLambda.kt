package datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate

internal suspend fun <T> Store<T>.startup(
    scope: CoroutineScope,
) {
    // Update notifications are not handled until initialization has finished.
    initializer.job.join()
    // Only the latest pending update notification is handled.
    coordinator.updates.conflate().collect { handleUpdateNotification() }
}
