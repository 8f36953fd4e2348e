package app.articles

import app.profile.models.ProfileUpdateRequest
import kotlinx.coroutines.flow.update
import network.ApiException

/**
 * The birthday save (DeferredAction kind 17, once the date typed passed its checks): the date
 * (yyyy-MM-dd) goes to the profile, which is loaded again; the state says it was saved.
 */
suspend fun MainViewModel.saveBirthday(birthday: String) {
    stateFlow.update { it.copy(isLoadingButton = true, isBirthdayError = false) }
    try {
        api.updateProfile(ProfileUpdateRequest(birthday = birthday))
        stateFlow.update { it.copy(isBirthdaySaved = true) }
        loadDetails(null)
    } catch (e: ApiException) {
        errorSink.report(e.code)
    } finally {
        stateFlow.update { it.copy(isLoadingButton = false) }
    }
}
