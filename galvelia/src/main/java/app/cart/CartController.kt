package app.cart

import cart.models.CartResponse
import app.checkout2.CoreServiceConfig
import app.errors.ErrorHandler as DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import sync.semaphore.segments.Notifier
import preferences.Preferences

class CartController(
    private val scope: CoroutineScope,
    private val store: Notifier,
    private val api: ServiceHolder,
    private val preferences: Preferences,
    private val logger: DispatcherProvider,
    private val eventSource: CoreServiceConfig,
) {
    var cart: CartResponse? = null
    /**
     * Capacity 100 with SUSPEND: when the buffer is full, send waits instead of dropping, so no
     * event is lost.
     */
    private val eventChannel = Channel<CartAction>(100, BufferOverflow.SUSPEND)
    private val pending = mutableMapOf<Any, Any>()

    fun handleEvent(event: CartAction) {
        // Sending from a new coroutine keeps handleEvent non-suspending; separate launches don't
        // guarantee events arrive in call order.
        scope.launch {
            eventChannel.send(event)
        }
    }
}
