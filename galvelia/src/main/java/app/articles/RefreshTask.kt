/*
 * Saves query as the profile's first name, then launches a details reload and marks the state as
 * loading. Any failure of the update ends the run before the reload, and only ApiException codes
 * reach the error sink.
 */
package app.articles

import network.ApiException

import app.profile.models.ProfileUpdateRequest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RefreshTask(
    private val viewModel: MainViewModel,
    private val query: String,
) {

    suspend fun run() {
        try {
            viewModel.api.updateProfile(
                ProfileUpdateRequest(
                    firstName = query,
                )
            )
        } catch (ex: Exception) {
            if (ex is ApiException) {
                viewModel.errorSink.report(ex.code)
            }
            return
        }

        // launch returns without waiting, so the reload runs on its own after isLoading is set.
        try {
            viewModel.scope.launch { viewModel.loadDetails(null) }
            viewModel.stateFlow.update { it.copy(isLoading = true) }
        } catch (ex: Exception) {
            if (ex is ApiException) {
                viewModel.errorSink.report(ex.code)
            }
        }
    }
}
