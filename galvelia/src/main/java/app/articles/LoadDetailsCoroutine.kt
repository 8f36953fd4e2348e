/*
 * Loads the user profile, reports its id as a client attribute to dataSource, and copies name,
 * balance, normalized phone, email, birthdate and email confirmation into the state. Both loading
 * flags stay set while it runs; onFinish is called only after a successful update, and
 * ApiException errors go to errorSink.
 */
package app.articles

import network.ApiException
import app.checkout2.ProfileAttribute
import kotlinx.coroutines.flow.update

suspend fun MainViewModel.loadDetails(onFinish: (() -> Any?)?) {
    stateFlow.update { s -> s.copy(isLoading = true, isLoadingButton = true) }

    try {
        val user = api.loadProfile()
        // A three-part dash-separated value is joined back to front without separators
        val normalizedPhone = user.phone?.let { raw ->
            raw.split("-").let { parts ->
                if (parts.size == 3) parts[2] + parts[1] + parts[0] else raw
            }
        }.orEmpty()
        // Runs before the state update, so a failure here leaves the previous profile fields in
        // place.
        dataSource.reportUserProfile(listOf(ProfileAttribute.ClientId(user.id)))
        // A null phone becomes "". "12-34-56" is stored as "563412", and
        // "123-45" stays unchanged.
        stateFlow.update { s ->
            s.copy(
                name = user.name,
                balance = user.balance,
                phone = normalizedPhone,
                email = user.email,
                birthdate = user.birthdate.orEmpty(),
                isEmailConfirmed = user.isEmailConfirmed,
            )
        }
        onFinish?.invoke()
    } catch (e: Exception) {
        if (e is ApiException) {
            errorSink.show(e.error)
        }
    }

    stateFlow.update { s -> s.copy(isLoading = false, isLoadingButton = false) }
}
