/*
 * Saves query as the profile's last name while isLoadingButton shows progress, then launches a
 * details reload with a TaskRunner built from request. A failed update ends the run before the
 * reload, and it is reported only when it is an ApiException.
 */
package app.articles

import network.ApiException

import app.flow.TaskRunner
import app.profile.models.ProfileUpdateRequest
import app.promo.TaskRunnable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SyncTask(
    private val viewModel: MainViewModel,
    private val query: String,
    private val request: TaskRunnable,
) {

    suspend fun run() {
        viewModel.stateFlow.update { it.copy(isLoadingButton = true) }
        try {
            viewModel.api.updateProfile(
                ProfileUpdateRequest(
                    lastName = query,
                )
            )
        } catch (ex: Exception) {
            if (ex is ApiException) {
                viewModel.errorSink.report(ex.code)
            }
            return
        } finally {
            // finally clears the button flag both on success and on the early return, so it is
            // never left true.
            viewModel.stateFlow.update { it.copy(isLoadingButton = false) }
        }

        try {
            viewModel.scope.launch { viewModel.loadDetails(TaskRunner(28, request)) }
        } catch (ex: Exception) {
            if (ex is ApiException) {
                viewModel.errorSink.report(ex.code)
            }
        }
    }
}
