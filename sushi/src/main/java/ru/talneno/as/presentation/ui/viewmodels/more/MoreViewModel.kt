/*
 * Drives a menu screen: the view sends events to obtainEvent, which either emits a one-shot effect
 * at once or collects a use-case flow in viewModelScope and turns the result into effects, state
 * changes or a SetupData action. The only mutable state is socialLinks, which getSocialLinks fills
 * in asynchronously; each SetupData pairs it with the fixed MORE_MENU_ITEMS list. CheckUserStatus,
 * CheckAuthorization and FavoritesClicked all run CheckAuthUseCase. A true result leads to the
 * logged-in path, and false or a flow failure leads to sign-in or a not-logged status.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.talneno.`as`.consts.MORE_MENU_ITEMS
import ru.talneno.`as`.domain.usecases.common.GetSocialLinksUseCase
import ru.talneno.`as`.domain.usecases.profile.CheckAuthUseCase
import ru.talneno.`as`.domain.usecases.profile.GetFCMInfoJsonUseCase
import ru.talneno.`as`.presentation.models.more.RecyclerMoreMenuItemModel
import ru.talneno.`as`.presentation.models.more.RecyclerSocialLinkModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class MoreViewModel @Inject constructor(
    private val getSocialLinksUseCase: GetSocialLinksUseCase,
    private val authUseCase: CheckAuthUseCase,
    private val getFCMInfoJsonUseCase: GetFCMInfoJsonUseCase,
) : BaseViewModel() {

    /**
     * Inputs from the view; obtainEvent maps each listed case to exactly one handler.
     */
    sealed class MoreEvents : BaseViewModel.Event {

        object Init : MoreEvents()
        class MenuClicked(val item: RecyclerMoreMenuItemModel) : MoreEvents()
        object CheckUserStatus : MoreEvents()
        object CheckOrderStatus : MoreEvents()
        object CheckAuthorization : MoreEvents()
        object FiveClickToAppVersion : MoreEvents()
        object FavoritesClicked : MoreEvents()
    }

    /**
     * One-shot signals for the view to act on, separate from the persistent view state.
     */
    sealed class MoreEffects : BaseViewModel.Effect {
        class OpenItem(val item: RecyclerMoreMenuItemModel) : MoreEffects()
        class UserStatus(val isLogged: Boolean) : MoreEffects()
        object ShowNoOrderDialog : MoreEffects()
        object GoToOrderStatus : MoreEffects()
        object GoToFavorites : MoreEffects()
        object GoToSingIn : MoreEffects()
        object GoToProfile : MoreEffects()
        class CopyJsonToBuffer(val json: String) : MoreEffects()
    }

    sealed class MoreAction : BaseViewModel.Action {
        class SetupData(
            val menu: List<RecyclerMoreMenuItemModel>,
            val links: List<RecyclerSocialLinkModel>,
        ) : MoreAction()

    }

    /**
     * Starts empty and is replaced only by a successful emission from getSocialLinks.
     */
    private var socialLinks: List<RecyclerSocialLinkModel> = listOf()

    override fun obtainEvent(viewEvent: BaseViewModel.Event) {
        // Events outside this list, such as other BaseViewModel.Event types or
        // FiveClickToAppVersion-like cases not matched, fall through to else and are ignored.
        when (viewEvent) {
            is MoreEvents.Init -> initState()
            is MoreEvents.MenuClicked -> setViewEffect(MoreEffects.OpenItem(viewEvent.item))
            is MoreEvents.CheckUserStatus -> checkIsUserLogged()
            is MoreEvents.CheckOrderStatus -> openOrderStatus()
            is MoreEvents.CheckAuthorization -> checkAuth()
            is MoreEvents.FavoritesClicked -> handleFavoritePressed()
            is MoreEvents.FiveClickToAppVersion -> loadIdsJson()
            else -> {}
        }
    }

    fun openOrderStatus() {
        setViewEffect(MoreEffects.GoToOrderStatus)
    }

    fun checkAuth() {
        viewModelScope.launch {
            // A failing flow is treated like "not authorized" and sends the user to sign-in.
            authUseCase.execute(null)
                .catch {
                    setViewEffect(MoreEffects.GoToSingIn)
                }
                .collect { response ->
                    when (response) {
                        // Only an exact true opens the profile; any other value goes to sign-in.
                        true -> setViewEffect(MoreEffects.GoToProfile)
                        else -> setViewEffect(MoreEffects.GoToSingIn)
                    }
                }
        }
    }

    fun checkIsUserLogged() {
        viewModelScope.launch {
            // Both the catch and collect paths reset to DefaultState, so the loading state does
            // not stay up after the check ends.
            setViewState(BaseState.LoadingState)
            authUseCase.execute(null)
                .catch {
                    setViewEffect(MoreEffects.UserStatus(false))
                    setViewState(BaseState.DefaultState)
                }
                .collect { result ->
                    setViewEffect(MoreEffects.UserStatus(result))
                    setViewState(BaseState.DefaultState)
                }
        }
    }

    /**
     * Favorites are gated on login; on false or failure the view gets UserStatus(false) rather
     * than a dedicated effect.
     */
    fun handleFavoritePressed() {
        viewModelScope.launch {
            authUseCase.execute(null).catch {
                setViewEffect(MoreEffects.UserStatus(false))
                setViewState(BaseState.DefaultState)
            }.collect { isValid ->
                when (isValid) {
                    true -> setViewEffect(MoreEffects.GoToFavorites)
                    else -> {
                        setViewEffect(MoreEffects.UserStatus(false))
                        setViewState(BaseState.DefaultState)
                    }
                }
            }
        }
    }

    fun initState() {
        // This only launches the load and does not wait for it, so the SetupData below may still
        // carry an empty socialLinks list.
        getSocialLinks()
        setViewState(BaseState.DefaultState)
        setViewAction(MoreAction.SetupData(MORE_MENU_ITEMS, socialLinks))
    }

    fun loadIdsJson() {
        viewModelScope.launch {
            getFCMInfoJsonUseCase.execute(null)
                .catch { e ->
                    handleError(e) { code -> setViewState(BaseState.ErrorState(code)) }
                }
                .collect { response ->
                    setViewEffect(MoreEffects.CopyJsonToBuffer(response!!))
                }
        }
    }


    fun getSocialLinks() {
        viewModelScope.launch {
            getSocialLinksUseCase.execute(null)
                .catch { e ->
                    handleError(e) { code -> setViewState(BaseState.ErrorState(code)) }
                }
                .collect { response ->
                    socialLinks = response
                    // Resends the menu together with the loaded links, so the view gets them even
                    // if initState already sent an empty list.
                    setViewAction(MoreAction.SetupData(MORE_MENU_ITEMS, socialLinks))
                }
        }
    }
}
