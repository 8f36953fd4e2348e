/*
 * Streams a store's state to a collector. It reads the current state once on the store's
 * configured context, then emits it, throws its error or stops. After that it forwards later held
 * states, registering this collector while that stream runs.
 */
package datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

internal suspend fun <T> Store<T>.collectState(collector: FlowCollector<T>) {
    val initial = withContext(config.coroutineContext) { readCurrentState() }
    // An empty initial state is an internal error. A skipped one ends collection without emitting
    // anything.
    when (initial) {
        is AtomicValue -> collector.emit(initial.value)
        is EmptyValue -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        is FailedValue -> throw initial.error
        is SkippedValue -> return
    }
    // Then follow the held state, skipping what was already emitted above.
    collector.emitAll(
        stateHolder.dataFlow
            .onStart { incrementCollector() }
            .takeWhile { it !is SkippedValue }
            .dropWhile { it == initial }
            .map {
                // Failed states rethrow their error; all others are unwrapped as atomic values.
                when (it) {
                    is FailedValue -> throw it.error
                    else -> (it as AtomicValue).value
                }
            }
            .onCompletion { decrementCollector() }
    )
}
