/*
 * Drives a single card-status change request and turns its outcome into view state and one-shot
 * effects through BaseViewModel's setters. A ChangeCardStatus event calls changeCardStatus, which
 * sets a loading state and then collects the use case's flow in viewModelScope. Success emits
 * ChangeSuccess with the returned action id. Failure sets either a screen-specific or a generic
 * error state, then always emits Close.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import ru.talneno.`as`.domain.usecases.profile.ChangeCardStatusUseCase
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class ChangeCardStatusViewModel @Inject constructor(
  private val changeCardStatusUseCase: ChangeCardStatusUseCase
) : BaseViewModel() {
  init {
    setViewState(BaseState.DefaultState)
  }

  fun changeCardStatus() {
    // Loading is set before the coroutine starts, so the view switches to progress before any
    // result or error can replace it.
    setViewState(BaseState.LoadingState)
    viewModelScope.launch {
      changeCardStatusUseCase.execute(null)
        .catch {
          // A non-null error body with status 400 gives the screen-specific error carrying the
          // server message, or an empty string if there is none; any other failure falls back to
          // the generic error state.
          handleErrorWithResponse(it) { error, errorBody ->
            if (errorBody != null && errorBody.status == 400) {
              setViewState(ChangeCardStatusState.ErrorState(errorBody.message ?: ""))
            } else {
              setViewState(BaseState.ErrorState(error))
            }
            setViewEffect(ChangeCardStatusEffects.Close)
          }
        }
        .collect{
          // A null actionId becomes an empty string, so the effect always carries a non-null id;
          // each emitted item produces one effect.
          setViewEffect(ChangeCardStatusEffects.ChangeSuccess(it.actionId ?: ""))
        }
    }
  }

  override fun obtainEvent(viewEvent: Event) {
    when (viewEvent) {
      is ChangeCardStatusEvents.ChangeCardStatus -> changeCardStatus()
    }
  }

  sealed class ChangeCardStatusState : State {
    class ErrorState(val message: String) : ChangeCardStatusState()
  }

  sealed class ChangeCardStatusEvents : Event {
    object ChangeCardStatus : ChangeCardStatusEvents()
  }

  sealed class ChangeCardStatusEffects : Effect {
    class ChangeSuccess(val actionId: String) : ChangeCardStatusEffects()
    object Close: ChangeCardStatusEffects()
  }
}
