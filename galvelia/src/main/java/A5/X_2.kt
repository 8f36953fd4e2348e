package A5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Facade for the R8-merged holder of kotlinx.coroutines' CoroutineScopeKt: hands on to the real `cancel`.
 */
object X_2 {
    /** scope.cancel() */
    @JvmStatic
    fun x(scope: CoroutineScope) = scope.cancel()
}
