package app.articles

import app.components.UiError
import network.ApiException
import app.profile.models.ConfirmDeleteBody
import app.profile.requests.confirmDeleteUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun submitCode(viewModel: MainViewModel, code: String, onSuccess: () -> Unit) {
    // Tokens are cleared and onSuccess runs only after the server confirms the code. A failure
    // leaves the session intact.
    try { withContext(Dispatchers.IO) { confirmDeleteUser( api = viewModel.api, body = ConfirmDeleteBody(code) ) }
        viewModel.settings.setAccessToken(null); viewModel.settings.setRefreshToken(null); launchRequest(viewModel.session); onSuccess()
    } catch (e: ServerException) { viewModel.stateFlow.update { it.copy(codeError = UiError(e.message)) } }
      catch (e: Exception) { if (e is ApiException) viewModel.errorSink.report(e.b)
        // ServerException is caught first so its message is shown. All other failures show this
        // fixed text.
        viewModel.stateFlow.update { it.copy(codeError = UiError("Что то пошло не так")) } }
}
