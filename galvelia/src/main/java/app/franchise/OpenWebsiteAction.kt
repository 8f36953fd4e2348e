/*
 * Coroutine block, launched by onJoinTeamClick, that passes one fixed jobs address to the
 * component's urlOpener.
 */
package app.franchise

import kotlinx.coroutines.CoroutineScope

public class OpenWebsiteAction(
    private val component: FranchiseComponent,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        component.urlOpener.open("https://jobs.example/")
    }
}
