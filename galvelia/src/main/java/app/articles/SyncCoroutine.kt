/*
 * Deletes the user through the api, starts pendingJob with a 30-second duration and resets the
 * session before calling onSuccessTwoFactor. Any caught exception sets codeError from its message,
 * and ApiException errors also go to errorSink.
 */
package app.articles

import network.ApiException
import app.error.CodeError as ErrorMessage
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

suspend fun MainViewModel.sync(onSuccessTwoFactor: (() -> Unit)?) {
    stateFlow.update { s -> s.copy(isLoadingButton = true) }
    try {
        api.deleteUser()
        pendingJob.start(30.seconds)
        session.reset()
        onSuccessTwoFactor?.invoke()
    } catch (e: Exception) {
        if (e is ApiException) {
            errorSink.show(e.error)
        }
        stateFlow.update { s -> s.copy(codeError = ErrorMessage(e.message)) }
    }
    stateFlow.update { s -> s.copy(isLoadingButton = false) }
}
