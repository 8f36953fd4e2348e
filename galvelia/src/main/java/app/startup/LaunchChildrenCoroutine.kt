package app.startup

import app.root.FetchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the start runs, and waits for, once an address is known: the root's refresh of the remote
 * config (FetchCoroutine: application/init answers for the address's city; a failure is only
 * reported).
 */
internal class LaunchChildrenCoroutine(
    private val host: MainComponent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = FetchCoroutine(host.root))
    }
}
