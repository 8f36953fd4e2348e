package app.init

import app.debounce.SearchJobHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration

/**
 * Shared helpers the screens call through this holder.
 */
object ComposeUtils {
    /** A debounced call of block on scope: see [SearchJobHolder]. */
    fun debounceFlow(scope: CoroutineScope, delay: Duration, block: suspend () -> Unit): SearchJobHolder =
        SearchJobHolder(scope, delay, block)
}
