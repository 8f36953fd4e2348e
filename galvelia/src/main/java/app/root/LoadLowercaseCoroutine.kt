package app.root

import network.ApiException
import kotlinx.coroutines.CoroutineScope
import app.errors.ErrorHandler as ErrorReporter
import requests.LowercaseRequest

internal class LoadLowercaseCoroutine(
    private val deps: MainScreenDeps,
    private val request: LowercaseRequest,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kotlin's lowercase() is locale-independent, e.g. a name ITEM becomes "item".
        val entity = request.kind.name.lowercase()
        // Only ApiException failures are reported; dispatcher must also implement ErrorReporter or
        // the cast throws.
        deps.retriever.tryLoadLowercase(
            id = request.key,
            entity = entity,
        ).onFailure { if (it is ApiException) (deps.dispatcher as ErrorReporter).report(it.details) }
    }
}
