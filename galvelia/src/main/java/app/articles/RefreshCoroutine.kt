/*
 * Holding refreshMutex, runs fetchItem for each selected id in parallel on scope, then replaces
 * notifications with markSelected's result and clears selectedIds; the lock is released even on
 * failure.
 */
package app.articles

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

suspend fun MainViewModel.refresh(scope: CoroutineScope) {
    val lock = refreshMutex
    lock.lock(null)
    try {
        selectedIds
            .map { itemId -> scope.async { fetchItem(itemId) } }
            .awaitAll()

        stateFlow.update { it.copy(notifications = markSelected(it.notifications, selectedIds)) }
        selectedIds.clear()
    } finally {
        lock.unlock(null)
    }
}
