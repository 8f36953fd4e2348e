/*
 * Runs logout and reports the result through BaseViewModel's state and effect setters, in the same
 * request pattern as the card-status screen. A Logout event sets a loading state and then collects
 * the interactor's flow in viewModelScope. Success emits LogoutSuccess, and failure sets an error
 * state.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import ru.talneno.`as`.domain.interactors.profile.LogoutInteractor
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class LogoutViewModel @Inject constructor(
  private val logoutInteractor: LogoutInteractor
) : BaseViewModel() {

  init {
    setViewState(BaseState.DefaultState)
  }

  fun logout() {
    setViewState(BaseState.LoadingState)
    viewModelScope.launch {
      logoutInteractor.execute(null)
        .catch {
          // A status 400 body maps to LogoutState.ErrorState with the server message, or an empty
          // string if there is none; anything else uses the generic error. No effect is emitted
          // after an error.
          handleErrorWithResponse(it) { error, errorBody ->
            if (errorBody != null && errorBody.status == 400) {
              setViewState(LogoutState.ErrorState(errorBody.message ?: ""))
            } else {
              setViewState(BaseState.ErrorState(error))
            }
          }
        }
        .collect{
          // The emitted value is ignored; each item collected sends one LogoutSuccess effect.
          setViewEffect(LogoutEffects.LogoutSuccess)
        }
    }
  }

   override fun obtainEvent(viewEvent: Event) {
    when (viewEvent) {
      is LogoutEvents.Logout -> logout()
    }
  }

  sealed class  LogoutState : State {
    class ErrorState(val  message: String) : LogoutState()
  }

  sealed class LogoutEvents : Event {
    object Logout: LogoutEvents()
  }

  sealed class LogoutEffects : Effect {
    object LogoutSuccess : LogoutEffects()
  }
}
