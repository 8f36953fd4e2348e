/*
 * Loads the main menu for the selected city and hands it to the screen as an action, together with
 * an optional update card. View events arrive through obtainEvent. GetMainMenu starts a coroutine
 * that loads the menu again each time the selected-city flow emits, and stores each result in
 * model. The other two events read the shared model and updateCard fields, so nothing is sent to
 * the screen until a menu has arrived. Loading, default and error states go through
 * BaseViewModel's setViewState.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.menu

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import ru.talneno.`as`.domain.data.params.menu.GetMainMenuUseCaseParams
import ru.talneno.`as`.domain.usecases.cities.GetSelectedCityUseCase
import ru.talneno.`as`.domain.usecases.products.GetMainMenuUseCase
import ru.talneno.`as`.presentation.models.menu.MainMenuModel
import ru.talneno.`as`.presentation.models.menu.RecyclerMainMenuItem
import ru.talneno.`as`.presentation.models.menu.RecyclerMainMenuUpdateCardItem
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class MainMenuViewModel @Inject constructor(
    private val getMainMenuUseCase: GetMainMenuUseCase,
    private val getSelectedCityUseCase: GetSelectedCityUseCase
) : BaseViewModel() {

    sealed class MainMenuEvent : Event {
        object GetMainMenu : MainMenuEvent()
        object NavigateToFullMenu : MainMenuEvent()
        class MainInfoUpdated(val updateAvailable: Boolean): MainMenuEvent()
    }
    sealed class MainMenuAction : Action {
        class MainMenuLoaded(val result: MainMenuModel, val updateCard: RecyclerMainMenuUpdateCardItem?) : MainMenuAction()
    }

    sealed class MainMenuEffect : Effect {
        class NavigateToFullMenu(val menus: List<RecyclerMainMenuItem>) : MainMenuEffect()
    }

    /**
     * Null until the first menu arrives; while it is null, updateMenu sends nothing and full-menu
     * navigation is ignored.
     */
    private var model: MainMenuModel? = null
    private var updateCard: RecyclerMainMenuUpdateCardItem? = null
    private var menuJob: Job? = null

    private fun getMainMenu() {
        setViewState(BaseState.LoadingState)
        // Cancelling the earlier collection first keeps two collections from writing model at the
        // same time.
        menuJob?.cancel()
        menuJob = viewModelScope.launch {
            // Stays true until the first menu arrives, so only the load for the initial city is
            // flagged as first; later city changes pass false.
            var isFirstCityResult = true
            // flatMapConcat handles one city at a time: a new city emission is mapped only after
            // the previous city's menu flow has completed.
            getSelectedCityUseCase.execute(null)
                .flatMapConcat {
                    // Loading state is set again for each later city change, not just the first.
                    setViewState(BaseState.LoadingState)
                    // The inner catch ends just this city's menu flow with an error state, so the
                    // outer city flow keeps running and the next city change loads again.
                    getMainMenuUseCase.execute(GetMainMenuUseCaseParams(isFirstCityResult))
                        .catch { e ->
                            handleError(e) {
                                setViewState(BaseState.ErrorState(it))
                            }
                        }
                }
                .catch { e ->
                    handleError(e) {
                        // Reached when the city flow itself fails; the whole collection then ends,
                        // so later city changes load nothing.
                        setViewState(BaseState.ErrorState(it))
                    }
                }
                .collect {
                    isFirstCityResult = false
                    model = it
                    setViewState(BaseState.DefaultState)
                    updateMenu()
                }
        }
    }


    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is MainMenuEvent -> when (viewEvent) {
                MainMenuEvent.GetMainMenu -> {
                    // A loaded menu is re-sent instead of fetched again.
                    if (model != null) {
                        updateMenu()
                    } else {
                        getMainMenu()
                    }
                }
                is MainMenuEvent.MainInfoUpdated -> {
                    // Kept even when no menu is loaded yet; updateMenu then sends it with the next
                    // loaded menu.
                    updateCard = if (viewEvent.updateAvailable) {
                        RecyclerMainMenuUpdateCardItem(-1)
                    } else {
                        null
                    }
                    updateMenu()
                }
                MainMenuEvent.NavigateToFullMenu -> {
                    // Does nothing before a menu has loaded.
                    model?.items?.let { setViewEffect(MainMenuEffect.NavigateToFullMenu(it)) }
                }
            }
        }
    }

    /**
     * Sends the stored menu together with the current update card, which is null when no update is
     * available; with no menu it sends nothing.
     */
    private fun updateMenu() {
        model?.let {
            setViewAction(MainMenuAction.MainMenuLoaded(it, updateCard))
        }
    }
}
