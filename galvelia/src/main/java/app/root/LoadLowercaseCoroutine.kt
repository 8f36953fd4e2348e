/*
 * Runs as a coroutine body that asks the retriever to load one entity by the request's key; the
 * Result is only inspected, so a failure never propagates out of the coroutine.
 */
package app.root

import network.ApiException
import kotlinx.coroutines.CoroutineScope
import requests.LowercaseRequest

internal class LoadLowercaseCoroutine(
    private val deps: MainScreenDeps,
    private val request: LowercaseRequest,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An enum kind named ORDER, for example, is sent as the entity string "order".
        val entity = request.kind.name.lowercase()
        // Only ApiException failures are reported.
        deps.retriever.tryLoadLowercase(
            id = request.key,
            entity = entity,
        ).onFailure { if (it is ApiException) deps.dispatcher.report(it.details) }
    }
}
