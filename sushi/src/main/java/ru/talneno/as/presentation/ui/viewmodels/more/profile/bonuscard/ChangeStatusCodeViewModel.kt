/*
 * Drives the code-confirmation screen for changing a bonus card's status. The view sends events to
 * obtainEvent, which stores the action id, records code edits, submits the code or requests a new
 * one. The screen's state lives in mutable fields, and updateInfo republishes all of it as one
 * UpdateInfo action after each change. A countdown keeps the repeat button hidden, and sendCode
 * passes the current code and actionId to the confirmation interactor, which either opens the next
 * screen or shows an error.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile.bonuscard

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import ru.talneno.`as`.domain.data.models.profile.CodeInputFragmentMode
import ru.talneno.`as`.domain.data.params.profile.CodeConfirmParams
import ru.talneno.`as`.domain.interactors.profile.CodeConfirmInteractor
import ru.talneno.`as`.domain.usecases.profile.ChangeCardStatusUseCase
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class ChangeStatusCodeViewModel @Inject constructor(
    private val codeConfirmInteractor: CodeConfirmInteractor,
    private val changeCardStatusUseCase: ChangeCardStatusUseCase
) : BaseViewModel() {
    private var sendButtonEnabled: Boolean = false
    private var repeatButtonVisible: Boolean = false
    /**
     * Seconds shown in the countdown; set back to 60 once a countdown finishes.
     */
    private var timer = 60
    /**
     * Message from a 400 response, cleared by the next code edit.
     */
    private var error = ""
    private var code = ""
    private var actionId = ""

    init {
        // Publishes the initial snapshot (send disabled, repeat hidden, timer 60) before the
        // countdown starts.
        updateInfo()
        startTimer()
        setViewState(BaseState.DefaultState)
    }

    private fun repeatCode() {
        viewModelScope.launch {
            changeCardStatusUseCase
                .execute(null)
                .catch {
                    handleError(it) {
                        setViewState(BaseState.ErrorState(it))
                    }
                }
                .collect {
                    // A new request yields a fresh action id that later confirmations use; a null
                    // id becomes an empty string.
                    actionId = it.actionId ?: ""
                }
        }
        // Restarts the countdown at once, without waiting for the request, so the repeat button
        // hides immediately.
        startTimer()
    }

    private fun sendCode() {
        setViewState(BaseState.LoadingState)
        viewModelScope.launch {
            codeConfirmInteractor
                .execute(CodeConfirmParams(
                    code, actionId, CodeInputFragmentMode.CHANGE_CARD_STATUS
                ))
                .catch {
                    // With no response or a status other than 400, the screen switches to
                    // ErrorState; a 400 instead stays on the input and shows the message inline.
                    handleErrorWithResponse(it) { errorCode, response ->
                        if (response == null || response.status != 400) {
                            setViewState(BaseState.ErrorState(errorCode))
                        } else {
                            // A 400 response carries a message shown next to the code input
                            error = response.message ?: ""
                            updateInfo()
                            setViewState(BaseState.DefaultState)
                        }
                    }
                }
                .collect {
                    setViewEffect(ChangeStatusCodeEffects.OpenNextScreen)
                }
        }
    }

    private fun startTimer() {
        viewModelScope.launch {
            repeatButtonVisible = false
            // Sixty-one one-second steps: after the first second the timer reads 60, and after 61
            // seconds it reads 0. The timer then resets and the repeat button appears.
            for (i in 60 downTo 0) {
                delay(1000)
                timer = i
                updateInfo()
            }
            timer = 60
            repeatButtonVisible = true
            updateInfo()
        }
    }

    private fun updateCode(code: String) {
        this.code = code
        // Uses the error from before this edit. With a message shown, typing a fifth digit leaves
        // send disabled, and the error is cleared only on the next line.
        sendButtonEnabled = (code.length == 5) && (error.isEmpty())
        error = ""
        updateInfo()
    }

    fun updateInfo() {
        // Sends the full state each time, so the view never merges partial updates.
        setViewAction(ChangeStatusCodeAction.UpdateInfo(sendButtonEnabled, repeatButtonVisible, timer, error))
    }

    override fun obtainEvent(viewEvent: Event) {
        // InitAction supplies the actionId that sendCode needs; event types not listed here are
        // ignored.
        if (viewEvent is ChangeStatusCodeEvents.InitAction)
            actionId = viewEvent.actionId
        else if (viewEvent is ChangeStatusCodeEvents.CodeChanged)
            updateCode(viewEvent.code)
        else if (viewEvent is ChangeStatusCodeEvents.SendCode)
            sendCode()
        else if (viewEvent is ChangeStatusCodeEvents.RepeatCode)
            repeatCode()
    }

    sealed class ChangeStatusCodeAction : Action {
        class UpdateInfo(
            val sendButtonEnabled: Boolean,
            val repeatButtonVisible: Boolean,
            val timer: Int,
            val error: String
        ) : ChangeStatusCodeAction()
    }

    sealed class ChangeStatusCodeEffects : Effect {
        object OpenNextScreen : ChangeStatusCodeEffects()
    }

    sealed class ChangeStatusCodeEvents : Event {
        class InitAction(val actionId: String) : ChangeStatusCodeEvents()
        class CodeChanged(val code: String) : ChangeStatusCodeEvents()
        object SendCode : ChangeStatusCodeEvents()
        object RepeatCode : ChangeStatusCodeEvents()
    }
}
