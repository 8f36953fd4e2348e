/*
 * Shares cart state between coroutines launched in the given scope: one PageSyncJob started at
 * construction and one WatchLoop launched per event. Both receive the controller itself, so its
 * public lastResponse, remoteIds, actions channel and mutex are the state they share.
 */
package app.cart

import cart.models.CartResponse
import app.checkout2.CoreServiceConfig
import app.errors.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.Lazy as Notifier
import kotlinx.coroutines.sync.Mutex
import preferences.Preferences

class CartController(
    private val scope: CoroutineScope,
    val store: Notifier<*>,
    val repository: ServiceHolder,
    private val preferences: Preferences,
    val alerts: ErrorHandler,
    val tracker: CoreServiceConfig,
) {
    var lastResponse: CartResponse? = null
    /**
     * Capacity is 100; with SUSPEND, a send into a full buffer waits instead of dropping the
     * action.
     */
    val actions = Channel<CartAction>(100, BufferOverflow.SUSPEND)
    val remoteIds = mutableMapOf<String, String?>()

    /** Held while a drained queue's answer is published. */
    val mutex = Mutex()

    init {
        // The queue's one consumer, for the controller's life.
        scope.launch { PageSyncJob(this@CartController).invoke(this) }
    }

    /**
     * Each event gets its own coroutine, so handleEvent returns at once and WatchLoops for
     * separate events can run concurrently.
     */
    fun handleEvent(event: CartAction) {
        scope.launch {
            WatchLoop(this@CartController, event).invoke(this)
        }
    }
}
