/*
 * Runs a code-confirmation screen for an order: the screen sends events to obtainEvent, and the
 * view model answers with view states, a CloseWithResult effect, and UpdateInfo actions. The Init
 * event must arrive first to store the order data and amount, because sending or resending a code
 * does nothing while orderData is null. Entering a code only toggles the send button. Sending
 * calls the prepare use case with the code and closes the screen with its response. Resending asks
 * for a new code and restarts the countdown. The mutable fields below are the shared state, and
 * every change to them reaches the screen through updateInfo.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.data.exceptions.RequestFieldsErrorException
import ru.talneno.`as`.domain.data.params.cart.OrderPrepareParams
import ru.talneno.`as`.domain.usecases.orders.OrderPrepareUseCase
import ru.talneno.`as`.domain.usecases.orders.ResendCodeUseCase
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartCodeConfirmViewModel.CodeInputAction.UpdateInfo
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartCodeConfirmViewModel.CodeInputEffects.CloseWithResult
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState.DefaultState
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState.ErrorState
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState.LoadingState

@HiltViewModel
class CartCodeConfirmViewModel @Inject constructor(
    private val orderPrepareUseCase: OrderPrepareUseCase,
    private val resendCodeUseCase: ResendCodeUseCase,
) : BaseViewModel() {

    private var repeatButtonVisible = false
    private var sendButtonEnabled = false
    /**
     * Seconds left in the countdown shown to the user, and reset to 60 after each run.
     */
    private var timer: Int = 60
    private var timerJob: Job? = null
    private var orderData: PrepareResponse? = null
    /**
     * Set from the Int amount in Init and passed as loyaltyCost when preparing the order.
     */
    private var autoRub = 0.0
    private var code = ""
    private var error = ""

    abstract class CodeInputSates: State {
        class ErrorState(val message: String): CodeInputSates()
    }

    sealed class CodeInputEffects: Effect {
        class CloseWithResult(val prepareResponse: PrepareResponse): CodeInputEffects()
    }

    sealed class CodeInputEvents: Event {
        class Init(val orderData: PrepareResponse?, val autoRub: Int) : CodeInputEvents()
        class CodeChanged(val code: String) : CodeInputEvents()
        class SendAutoRubCode(val code: String) : CodeInputEvents()
        object ResendCode : CodeInputEvents()
    }

    abstract class CodeInputAction : Action {
        class UpdateInfo(
            val sendButtonEnabled: Boolean,
            val repeatButtonVisible: Boolean,
            val timer: Int,
            val error: String,
        ) : CodeInputAction()
    }

    /**
     * The countdown starts as soon as the view model is built, before Init supplies any order
     * data.
     */
    init {
        setViewState(DefaultState)
        updateInfo()
        startTimer()
    }

    private fun defaultHandleException(e: Throwable) {
        handleError(e) { setViewState(ErrorState(it)) }
    }

    /**
     * Launches only when orderData is set. Each non-null response emits CloseWithResult, and
     * failures go to handlePrepareError.
     */
    private fun getPrepareResponseData(enteredCode: Int? = null) {
        orderData?.let { prepareResponse ->
            viewModelScope.launch {
                setViewState(LoadingState)

                val params = OrderPrepareParams(
                    orderData = prepareResponse,
                    loyaltyCost = autoRub,
                    code = enteredCode,
                    loyaltyCard = prepareResponse.order?.loyaltyCard ?: ""
                )

                orderPrepareUseCase
                    .execute(params)
                    .catch { handlePrepareError(it) }
                    .filterNotNull()
                    .collect { setViewEffect(CloseWithResult(it)) }
            }
        }
    }

    /**
     * obtainEvent calls this with no argument, so loyaltyCost is sent as null here.
     */
    private fun getResendCode(rub: Double? = null) {
        orderData?.let { prepareResponse ->
            viewModelScope.launch {
                setViewState(LoadingState)

                val params = OrderPrepareParams(
                    orderData = prepareResponse,
                    loyaltyCost = rub,
                )

                resendCodeUseCase
                    .execute(params)
                    .catch { handleError(it) { message -> setViewState(ErrorState(message)) } }
                    .collect { if (it) {setViewState(DefaultState); startTimer()} }
            }
        }
    }

    /**
     * Field validation errors become one message for the code screen, and any other error takes
     * the generic ErrorState path.
     */
    private fun handlePrepareError(error: Throwable) {
        if (error is RequestFieldsErrorException) {
            setViewState(DefaultState)
            // Takes the first message of each field and drops fields without one. For example, a
            // "code" field with ["Wrong code"] and a "phone" field with [] give "Wrong code", and
            // two messages are separated by a blank line.
            val errorMessage = error.errors
                .map { (_, messages) -> messages.firstOrNull() }
                .mapNotNull { it }
                .joinToString(separator = "\n\n")

            // An empty result means no field carried a message, so it falls back to the generic
            // error handling.
            if (errorMessage.isNotEmpty()) {
                setViewState(CodeInputSates.ErrorState(errorMessage))
            } else {
                defaultHandleException(error)
            }
        } else {
            defaultHandleException(error)
        }
    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is CodeInputEvents.Init -> {
                autoRub = viewEvent.autoRub.toDouble()
                orderData = viewEvent.orderData
            }
            is CodeInputEvents.CodeChanged -> updateCode(viewEvent.code)
            is CodeInputEvents.SendAutoRubCode -> {
                // The entered text is converted to Int before being sent as the code.
                getPrepareResponseData(viewEvent.code.toInt())
            }
            CodeInputEvents.ResendCode -> {
                getResendCode()
            }
        }
    }

    // Counts down once per second, then resets the timer and shows the repeat button.
    private fun startTimer() {
        // Cancelling the previous job keeps a resend from leaving two countdowns updating the same
        // timer.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            repeatButtonVisible = false
            updateInfo()

            // Runs 61 steps, showing 60 down to 0 one second apart, so the repeat button appears
            // after about 61 seconds.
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

    private fun updateCode(updatedCode: String) {
        code = updatedCode

        // The button is enabled only for exactly five characters, so "1234" disables it and
        // "12345" enables it. The check reads error before the next line clears it.
        sendButtonEnabled = code.length == 5 && error.isEmpty()
        error = ""

        updateInfo()
    }

    /**
     * Sends a snapshot of the current fields, so the screen always gets all four values together.
     */
    private fun updateInfo() {
        setViewAction(UpdateInfo(sendButtonEnabled, repeatButtonVisible, timer, error))
    }
}
