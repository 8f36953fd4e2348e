package app.productscreen

import kotlinx.coroutines.CoroutineScope
import O.R1_2
import s.j0_2

// Runs the handle's suspending call with the Default priority.
suspend fun CoroutineScope.dispatchDefault(handle: R1_2) {
    // The call suspends for as long as handle.b does and always passes j0_2.Default.
    handle.b(j0_2.Default)
}
