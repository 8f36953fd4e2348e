/*
 * Sends a default ProfileUpdateRequest on the IO dispatcher and marks the email confirmed only if
 * that call returns; an ApiException's error is reported, and other exceptions are swallowed.
 */
package app.articles

import network.ApiException
import app.profile.models.ProfileUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun resetError(viewModel: MainViewModel) {
    try { withContext(Dispatchers.IO) {
        viewModel.api.updateProfile(ProfileUpdateRequest())

    }; viewModel.stateFlow.update { it.copy(isEmailConfirmed = true) }
    } catch (e: Exception) { if (e is ApiException) viewModel.errorSink.report(e.error) }
}
