package app.debounce

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * A debounced call: each trigger() cancels the pending run and schedules the block again after
 * the delay, so only the last trigger of a burst runs it. job is the pending or running call.
 */
class SearchJobHolder(
    private val scope: CoroutineScope,
    private val delay: Duration,
    private val block: suspend () -> Unit,
) {
    var job: Job? = null

    fun trigger() {
        job?.cancel()
        job = scope.launch {
            delay(delay)
            block()
        }
    }
}
