package app.nav.stack

import app.nav.core.ChildEvent
import app.nav.core.StackEntryState
import app.nav.core.StackState

/**
 * Concrete [StackState] backed by a plain list of configurations. The last configuration is
 * considered [StackEntryState.RESUMED] while everything else remains
 * [StackEntryState.CREATED].
 *
 * @param T the type of configurations stored in the stack.
 */
data class StackNavState<T : Any>(
    val configurations: List<T>,
) : StackState<T> {
    override val states: List<ChildEvent<T?>>

    init {
        // An empty list is rejected with IllegalArgumentException because no entry could be
        // RESUMED.
        if (configurations.isEmpty()) {
            throw IllegalArgumentException("Configuration stack must not be empty")
        }
        // Exactly one entry is RESUMED: for [a, b, c], c is RESUMED while a and b stay CREATED.
        this.states = this.configurations.mapIndexed<T?, ChildEvent<T?>> { index, it ->
            ChildEvent<T?>(
                configuration = it,
                state = if (this.configurations.lastIndex == index) StackEntryState.RESUMED else StackEntryState.CREATED
            )
        }
    }
}
