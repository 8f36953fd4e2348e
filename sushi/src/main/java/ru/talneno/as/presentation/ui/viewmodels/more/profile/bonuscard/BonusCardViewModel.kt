/*
 * Loads the user's profile on request and hands it to the screen for the bonus card. The view
 * sends UpdateCardInfo to obtainEvent, which starts updateInfo; it sets the loading state,
 * collects the profile flow from GetUserInfoUseCase, and then either returns to the default state
 * and emits a one-off UpdateCardInfo action with the profile, or sets an error state.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile.bonuscard

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.R
import ru.talneno.`as`.data.exceptions.ProfileNotUpdatedException
import ru.talneno.`as`.domain.usecases.profile.GetUserInfoUseCase
import ru.talneno.`as`.presentation.models.profile.ProfileModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class BonusCardViewModel @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
) : BaseViewModel() {

    abstract class BonusCardEvents : Event {
        object UpdateCardInfo : BonusCardEvents()
    }

    abstract class BonusCardActions : Action {
        class UpdateCardInfo(val profileInfo: ProfileModel) : BonusCardActions()
    }

    init {
        // Устанавливаем начальное состояние
        setViewState(BaseState.DefaultState)
    }


    private fun updateInfo() {
        setViewState(BaseState.LoadingState) // начинается загрузка данных
        viewModelScope.launch {
            // catch sits before collect, so it handles failures from the use case flow but not
            // exceptions thrown inside the collect block.
            getUserInfoUseCase.execute(null)
                .catch { cause -> // ошибка
                    // обрабатываем кастомную ошибку
                    val currentViewState = if (cause is ProfileNotUpdatedException) {
                        // ProfileNotUpdatedException gets its own string resource; any other cause
                        // is mapped by handleError into an ErrorState message.
                        BaseState.ErrorState(R.string.error_user)
                    } else handleError(cause) { errorMessage ->
                        BaseState.ErrorState(
                            errorMessage
                        )
                    }
                    setViewState(currentViewState)
                }
                .collect {// данные загружены
                    // The state returns to default before the action is sent, so loading ends as
                    // the card gets its data.
                    setViewState(BaseState.DefaultState)
                    setViewAction(BonusCardActions.UpdateCardInfo(it))
                }
        }
    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            // When is used as a statement here, so any other event type is ignored without error.
            BonusCardEvents.UpdateCardInfo -> updateInfo()
        }
    }
}
