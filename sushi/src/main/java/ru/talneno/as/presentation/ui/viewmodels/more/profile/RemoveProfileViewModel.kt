/*
 * Drives the remove-profile screen: the RemoveProfile event calls removeProfile, which shows a
 * loading state, runs the use case flow and sends a RemovingSuccess effect for each emitted
 * result. Failures go to handleErrorWithResponse, whose callback turns a 400 body into a screen
 * error with the server message and anything else into a generic error carrying the code.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.domain.usecases.profile.RemoveProfileUseCase
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class RemoveProfileViewModel @Inject constructor(private val removeProfileUseCase: RemoveProfileUseCase):
    BaseViewModel() {


    sealed class RemoveProfileEvents: Event {
        object RemoveProfile: RemoveProfileEvents()
    }

    sealed class RemoveProfileState : State {
        class ErrorState(val message: String): RemoveProfileState()
    }

    sealed class RemoveProfileEffects : Effect{
        class RemovingSuccess(val actionId: String): RemoveProfileEffects()
    }

    init {
        // The screen starts in the default state before any event arrives.
        setViewState(BaseState.DefaultState)
    }

    override fun obtainEvent(viewEvent: Event) {
        when(viewEvent){
            is RemoveProfileEvents.RemoveProfile -> removeProfile()
        }
    }

    fun removeProfile(){
        // Loading is set before the coroutine starts, so the screen shows it straight away.
        setViewState(BaseState.LoadingState)
        viewModelScope.launch {
            // The use case is called with no input.
            removeProfileUseCase.execute(null)
                .catch {
                    handleErrorWithResponse(it){code, body->
                        // A 400 response carries a message meant for the user
                        if (body != null && body.status == 400){
                            // A 400 body with no message gives an empty error text.
                            setViewState(RemoveProfileState.ErrorState(body.message ?: ""))
                        }else{
                            setViewState(BaseState.ErrorState(code))
                        }
                    }
                }
                .collect{
                    // A null action id is passed on as an empty string.
                    setViewEffect(RemoveProfileEffects.RemovingSuccess(it.actionId ?: ""))
                }
        }
    }

}
