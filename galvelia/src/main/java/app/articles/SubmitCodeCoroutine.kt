/*
 * Sends the deletion code to the API on the IO dispatcher; once that call succeeds, both stored
 * tokens are cleared, the session is reset and onSuccess runs. A server exception puts its own
 * message into codeError, and any other failure sets a fixed message. SubmitCodeCoroutine exposes
 * the same call as a suspend block that takes a CoroutineScope.
 */
package app.articles

import app.error.CodeError as UiError
import network.ApiException
import network.ApiException as ServerException
import app.profile.models.ConfirmDeleteBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun submitCode(viewModel: MainViewModel, code: String, onSuccess: () -> Unit) {
    try { withContext(Dispatchers.IO) { viewModel.api.confirmDeleteUser(ConfirmDeleteBody(code)) }
        // Reached only if the confirm call returned, so a rejected code keeps the tokens and
        // session intact; onSuccess runs after the credentials are gone.
        viewModel.settings.setAccessToken(null); viewModel.settings.setRefreshToken(null); viewModel.session.reset(); onSuccess()
    } catch (e: ServerException) { viewModel.stateFlow.update { it.copy(codeError = UiError(e.message)) } }
      catch (e: Exception) { if (e is ApiException) viewModel.errorSink.report(e.error)
        viewModel.stateFlow.update { it.copy(codeError = UiError("Что то пошло не так")) } }
}

/** submitCode as the block a launch takes (the deletion code's fifth digit, DispatchFunction kind 3). */
internal class SubmitCodeCoroutine(
    private val viewModel: MainViewModel,
    private val code: String,
    private val onSuccess: () -> Unit,
    private val completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = submitCode(viewModel, code, onSuccess)
}
