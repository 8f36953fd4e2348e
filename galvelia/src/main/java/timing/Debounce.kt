package timing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration

/** A function that runs [action] with the last value it got once [wait] has passed without another call. */
fun <T> debounce(scope: CoroutineScope, wait: Duration, action: (T) -> Unit): (T) -> Unit {
    var job: Job? = null
    return { value ->
        job?.cancel()
        job = scope.launch {
            delay(wait)
            action(value)
        }
    }
}
