/*
 * Logs out through the api, clears both stored tokens and the session, then calls onDeleted; a
 * thrown exception skips the remaining steps, and isLoadingButton resets afterwards.
 */
package app.articles

import network.ApiException
import kotlinx.coroutines.flow.update

suspend fun MainViewModel.clearCache(onDeleted: () -> Unit) {
    stateFlow.update { s -> s.copy(isLoadingButton = true) }
    try {
        api.logout()
        settings.setAccessToken(null)
        settings.setRefreshToken(null)
        session.reset()
        onDeleted()
    } catch (e: Exception) {
        if (e is ApiException) {
            errorSink.show(e.error)
        }
    }
    stateFlow.update { s -> s.copy(isLoadingButton = false) }
}
