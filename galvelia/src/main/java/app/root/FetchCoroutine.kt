package app.root

import network.ApiException
import kotlinx.coroutines.CoroutineScope
import app.errors.ErrorHandler as ErrorReporter

internal class FetchCoroutine(
    private val deps: MainScreenDeps,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only ApiException failures are reported; dispatcher must also implement ErrorReporter.
        deps.configRefresher.refresh().onFailure { if (it is ApiException) (deps.dispatcher as ErrorReporter).report(it.details) }
    }
}
