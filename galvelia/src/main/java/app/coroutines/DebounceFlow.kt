package app.coroutines

import app.debounce.SearchJobHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration

/** A debounced call of block on this scope: see [SearchJobHolder]. */
fun CoroutineScope.debounceFlow(delay: Duration, block: suspend () -> Unit): SearchJobHolder =
    SearchJobHolder(this, delay, block)
