package app.articles

import app.error.CodeError as UiError
import network.ApiException
import network.ApiException as ServerException
import app.profile.models.ConfirmDeleteBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun submitCode(viewModel: MainViewModel, code: String, onSuccess: () -> Unit) {
    // Tokens are cleared and onSuccess runs only after the server confirms the code. A failure
    // leaves the session intact.
    try { withContext(Dispatchers.IO) { viewModel.api.confirmDeleteUser(ConfirmDeleteBody(code)) }
        viewModel.settings.setAccessToken(null); viewModel.settings.setRefreshToken(null); viewModel.session.reset(); onSuccess()
    } catch (e: ServerException) { viewModel.stateFlow.update { it.copy(codeError = UiError(e.message)) } }
      catch (e: Exception) { if (e is ApiException) viewModel.errorSink.report(e.error)
        // ServerException is caught first so its message is shown. All other failures show this
        // fixed text.
        viewModel.stateFlow.update { it.copy(codeError = UiError("Что то пошло не так")) } }
}
