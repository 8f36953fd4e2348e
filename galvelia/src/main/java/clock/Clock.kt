package clock

import kotlinx.coroutines.flow.Flow

/**
 * The clock the home screen's dependencies take: its updates (the address the menu is for) reach
 * the home's state.
 */
interface Clock {
    val updates: Flow<Any?>
}
