// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// the SDK's block (named l5.a by R8) that writes a new toggle state into the cache, run on the IO
// dispatcher by the state flow's collector (withContext(Dispatchers.IO, block)).
@file:Suppress("ClassName")

package l5

import io.getunleash.android.cache.ObservableCache
import io.getunleash.android.data.UnleashState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class a_2(
    private val state: UnleashState,
    private val cache: ObservableCache,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        cache.write(state)
        return Unit
    }
}
