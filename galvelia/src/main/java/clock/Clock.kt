package clock

import kotlinx.coroutines.flow.Flow

/** The home's source of updates (the address the menu is for). */
interface Clock {
    val updates: Flow<Any?>
}
