/*
 * Loads the signed-in user's profile and turns profile-screen events into view states, one-shot
 * effects and actions through BaseViewModel. getProfileInfo sets a loading state and collects the
 * profile flow from the use case. Each emitted profile is cached, followed by a default state and
 * an UpdateUser action carrying the first name. obtainEvent reads that cached profile to build
 * navigation effects. Those clicks therefore only navigate after at least one profile has been
 * collected, and before that they set an error state instead.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.R
import ru.talneno.`as`.data.exceptions.ProfileNotUpdatedException
import ru.talneno.`as`.domain.converters.needFillNameOrBirthday
import ru.talneno.`as`.domain.usecases.profile.GetUserInfoUseCase
import ru.talneno.`as`.presentation.models.more.RecyclerMoreMenuItemModel
import ru.talneno.`as`.presentation.models.profile.ProfileModel
import ru.talneno.`as`.presentation.models.profile.RecyclerAddressModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class AuthorizedProfileViewModel @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase
) : BaseViewModel() {

    private var nameDialogHasAlreadyBeenShown: Boolean = false
    /**
     * Null until the first emission. A later failed load does not clear it, because the catch
     * block never touches it, so the previous profile stays usable.
     */
    private var profile: ProfileModel? = null

    fun getProfileInfo() {
        setViewState(BaseState.LoadingState)
        // Each call launches a new collection and ignores the returned Job, so earlier collections
        // keep running when getProfileInfo is called again.
        viewModelScope.launch {
            getUserInfoUseCase.execute(null)
                .catch {
                    // catch only sees upstream failures and ends the flow, so no further profiles
                    // arrive after an error. ProfileNotUpdatedException maps to the fixed
                    // error_user message, and any other error goes through handleError to build
                    // the ErrorState.
                    when (it) {
                        is ProfileNotUpdatedException ->
                            setViewState(BaseState.ErrorState(R.string.error_user))
                        else -> setViewState(handleError(it) { error -> BaseState.ErrorState(error) })
                    }
                }
                .collect {
                 // Cached before any effect is emitted, so click handlers that run afterwards see
                 // the newest profile.
                 profile = it
                 setViewState(BaseState.DefaultState)
                 setViewAction(AuthorizedProfileAction.UpdateUser(it.firstName))
                    // The fill-name dialog is offered at most once per view model
                    if (it.needFillNameOrBirthday()) {
                        // The flag is never reset, so neither a later emission nor a repeated
                        // getProfileInfo call emits the dialog again.
                        if (!nameDialogHasAlreadyBeenShown) {
                            setViewEffect(AuthorizedProfileEffect.OpenFillNameDialog)
                            nameDialogHasAlreadyBeenShown = true
                        }
                    }
            }
        }
    }

    /**
     * Example: MenuClicked whose titleRes is profile_addresses, with a profile loaded, gives
     * NavigateToAddresses with that profile's addresses. With no profile it gives
     * ErrorState(error_user), and any other item gives OpenItem. Events that are not
     * AuthorizedProfileEvent fall to else and are ignored.
     */
    override fun obtainEvent(viewEvent: BaseViewModel.Event) {
        when (viewEvent) {
            is AuthorizedProfileEvent.GetUserFirstName -> getProfileInfo()
            is AuthorizedProfileEvent.MenuClicked -> {
                val item: RecyclerMoreMenuItemModel = viewEvent.item
                // let copies the mutable property into it, so the null check smart-casts a stable
                // value.
                if (item.titleRes == R.string.profile_addresses) profile.let {
                    if (it != null) {
                        setViewEffect(AuthorizedProfileEffect.NavigateToAddresses(it.addresses))
                    } else {
                        setViewState(BaseState.ErrorState(R.string.error_user))
                    }
                } else setViewEffect(AuthorizedProfileEffect.OpenItem(item))
            }
            is AuthorizedProfileEvent.ProfileDetailsClicked -> profile.let {
                if (it != null) {
                    setViewEffect(AuthorizedProfileEffect.NavigateToDetails(it))
                } else {
                    setViewState(BaseState.ErrorState(R.string.error_user))
                }
            }
            is AuthorizedProfileEvent.BonusCardClicked -> profile.let {
                if (it != null) {
                    setViewEffect(AuthorizedProfileEffect.NavigateToBonusCard(it))
                } else {
                    setViewState(BaseState.ErrorState(R.string.error_user))
                }
            }
            is AuthorizedProfileEvent.MyFamilyClicked -> profile.let {
                if (it != null) {
                    setViewEffect(AuthorizedProfileEffect.NavigateToMyFamily(it))
                } else {
                    setViewState(BaseState.ErrorState(R.string.error_user))
                }
            }
            else -> {}
        }
    }

    sealed class AuthorizedProfileEffect : BaseViewModel.Effect {
        class NavigateToAddresses(val addresses: List<RecyclerAddressModel>) : AuthorizedProfileEffect()
        class NavigateToDetails(val user: ProfileModel) : AuthorizedProfileEffect()
        class NavigateToBonusCard(val user: ProfileModel) : AuthorizedProfileEffect()
        class NavigateToMyFamily(val user: ProfileModel) : AuthorizedProfileEffect()
        class OpenItem(val item: RecyclerMoreMenuItemModel) : AuthorizedProfileEffect()
        object OpenFillNameDialog : AuthorizedProfileEffect()
    }

    sealed class AuthorizedProfileEvent : BaseViewModel.Event {
        class MenuClicked(val item: RecyclerMoreMenuItemModel) : AuthorizedProfileEvent()
        object ProfileDetailsClicked : AuthorizedProfileEvent()
        object BonusCardClicked : AuthorizedProfileEvent()
        object MyFamilyClicked : AuthorizedProfileEvent()
        /**
         * Handled by a full profile reload through getProfileInfo, not a name-only lookup.
         */
        object GetUserFirstName : AuthorizedProfileEvent()
    }

    sealed class AuthorizedProfileAction : BaseViewModel.Action {
        class UpdateUser(val userName: String) : AuthorizedProfileAction()
    }
}
