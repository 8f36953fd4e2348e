/*
 * Holds a profile screen's state in a StateFlow and drives it from coroutines in the component's
 * scope. Construction starts a details load. Notification taps gather ids into selectedIds and
 * trigger the debounced polling loop. A retry countdown blocks maybeRefresh until it reaches zero.
 * RefreshTask and SyncTask read and update the internal fields directly, so those fields are
 * shared state rather than private detail.
 */
package app.articles

import app.errors.ErrorHandler
import app.flow.TaskRunner
import app.cart.CartStore
import app.checkout2.CoreServiceConfig
import app.coroutines.debounceFlow
import app.debounce.SearchJobHolder as PollingLoop
import app.notifications.api.SettingsHolder as ProfileRepository
import app.compose.TokenStorage
import app.product.ProductDeps
import app.profile.requests.LocalDataSource
import app.scope.LifecycleComponent
import java.util.LinkedHashSet
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class MainViewModel(
    internal val api: LocalDataSource,
    internal val repository: ProfileRepository,
    internal val settings: TokenStorage,
    internal val session: CartStore,
    internal val scope2: ProductDeps,
    internal val errorSink: ErrorHandler,
    internal val dataSource: CoreServiceConfig,
) : LifecycleComponent() {

    /**
     * Starts with empty strings, zero, null, no retry wait, empty lists and all flags false until
     * loads fill it in.
     */
    internal val stateFlow = MutableStateFlow(
        ProfileState(
            "", 0, "", "", "", "", null, Duration.ZERO, emptyList(), false, emptyList(), emptyList(),
            false, false, false, false, false
        )
    )
    val state = stateFlow.asStateFlow()

    init {
        val taskRunner = TaskRunner(27, this)
        scope.launch { loadDetails(taskRunner) }
    }

    internal val selectedIds = LinkedHashSet<Int>()
    internal val refreshMutex = Mutex()
    internal val pollingLoop: PollingLoop = scope.debounceFlow(1500.milliseconds) { refresh(scope) }

    /** The wait before a new deletion code may be requested: counts retryAfter down by the second. */
    internal val pendingJob = RetryTimer()

    inner class RetryTimer {
        private var job: Job? = null

        fun start(duration: Duration) {
            // Cancels any running countdown, so only one job at a time writes retryAfter.
            job?.cancel()
            stateFlow.update { it.copy(retryAfter = duration) }
            job = scope.launch {
                var left = duration
                while (left > Duration.ZERO) {
                    delay(1000.milliseconds)
                    // coerceAtLeast keeps a partial second from going negative: 2500 ms ticks to
                    // 1500, then 500, then 0, and the loop ends.
                    left = (left - 1000.milliseconds).coerceAtLeast(Duration.ZERO)
                    stateFlow.update { it.copy(retryAfter = left) }
                }
            }
        }
    }

    /** A tap on a notification: an unseen one is marked viewed after the debounce. */
    fun onNotificationClick(item: NotificationItem) {
        if (!item.isViewed) {
            // The set keeps insertion order and ignores a repeated tap on the same id.
            selectedIds.add(item.id)
            pollingLoop.trigger()
        }
    }

    fun maybeRefresh(callback: () -> Unit) {
        // While a countdown runs, with retryAfter above zero, the call is dropped and callback
        // never runs.
        if (stateFlow.value.retryAfter > Duration.ZERO) return
        scope.launch { sync(callback) }
    }

    fun clearState() {
        stateFlow.update {
            // Only the birthday error flag is reset; the rest of the state is kept.
            it.copy(isBirthdayError = false)
        }
    }

    /**
     * Items whose id is in ids are marked viewed. Others come back unchanged; isViewed is never
     * cleared here.
     */
    internal fun markSelected(list: List<NotificationItem>, ids: LinkedHashSet<out Int>): List<NotificationItem> =

        list.map { item ->
            if (item.id in ids) {
                item.copy(isViewed = true)
            } else item
        }
}
