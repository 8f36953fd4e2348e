// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// the SDK's block (named d by R8) that fetches the toggles for a new context, run by the context
// flow's collector in the fetcher's coroutine context (withContext(..., block)).
@file:Suppress("ClassName")

package io.getunleash.android.polling

import io.getunleash.android.data.UnleashContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class d_2(
    private val fetcher: UnleashFetcher,
    private val context: UnleashContext,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        fetcher.refreshToggles(context)
        return Unit
    }
}
