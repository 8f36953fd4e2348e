/*
 * Runs one config refresh as a coroutine body; a failure of that refresh is reported by its
 * details instead of being rethrown.
 */
package app.root

import network.ApiException
import kotlinx.coroutines.CoroutineScope

internal class FetchCoroutine(
    private val deps: MainScreenDeps,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only ApiException failures are reported.
        deps.configRefresher.refresh().onFailure { if (it is ApiException) deps.dispatcher.report(it.details) }
    }
}
