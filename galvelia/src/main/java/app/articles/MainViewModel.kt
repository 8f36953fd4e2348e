package app.articles

import app.errors.ErrorHandler as DispatcherProvider
import app.cart.CartStore
import app.profile.requests.LocalDataSource
import app.scope.LifecycleComponent
import com.arkivanov.essenty.lifecycle.Lifecycle
import java.util.LinkedHashSet
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

internal class MainViewModel(
    internal val api: LocalDataSource,
    internal val repository: ProfileRepository,
    internal val settings: CommonDeps,
    internal val session: CartStore,
    internal val scope2: ProductDeps,
    internal val errorSink: DispatcherProvider,
    internal val dataSource: CoreServiceConfig,
) : LifecycleComponent() {

    internal val stateFlow = MutableStateFlow(
        ProfileState(
            "", 0, "", "", "", "", null, Duration.ZERO, emptyList(), false, emptyList(), emptyList(),
            false, false, false, false, false
        )
    )
    val stateAdapter = stateFlow.asStateFlow()
    private val filterState = MutableStateFlow(ItemClickAction)
    private val actions = ActionsHandler(this)

    /**
     * Properties declared below this block are not yet initialized while it runs, because Kotlin
     * initializes in declaration order.
     */
    init {
        val taskRunner = TaskRunner(27, this)
        scope.launch(block = LoadDetailsCoroutine(this, taskRunner, null))
        // A component that is already destroyed gets no observer; its actions are released at once
        // instead.
        if (lifecycle.state !== Lifecycle.State.DESTROYED) {
            lifecycle.subscribe(LifecycleObserverAdapter(5, this))
        } else {
            actions.release()
        }
    }

    /**
     * LinkedHashSet keeps ids in insertion order.
     */
    private val selectedIds = LinkedHashSet<String>()
    private val pendingJob = Mutex()
    /**
     * Built on scope with a 1500 ms window.
     */
    private val pollingLoop: PollingLoop = debounceFlow(scope, 1500.milliseconds, Callback(this, null))

    fun maybeRefresh(callback: () -> Unit) {
        // No refresh while a retry delay is pending; the initial Duration.ZERO lets the first call
        // through.
        if (stateFlow.value.retryAfter > Duration.ZERO) return
        scope.launch(block = RequestCoroutine(this, callback, null))
    }

    fun clearState() {
        stateFlow.update {
            it.copy(isBirthdayError = false)
        }
    }

    /**
     * Items whose id is in ids are marked selected. Others come back unchanged; isSelected is
     * never cleared here.
     */
    internal fun markSelected(list: List<NotificationItem>, ids: LinkedHashSet<out String>): List<NotificationItem> =

        list.map { item ->
            if (item.id in ids) {
                item.copy(isSelected = true)
            } else item
        }
}
