/*
 * Base for screen view models: it holds the screen state and the last action in state flows,
 * pushes one-off effects through a shared flow, and maps thrown errors to string resources.
 * Subclasses take UI input in obtainEvent and answer by assigning viewState, viewAction or
 * viewEffect, which the UI observes through the read-only flows. The state starts as LoadingState,
 * so viewState can be read at once.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.common

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.HttpException
import ru.talneno.`as`.R
import ru.talneno.`as`.data.entities.remote.response.ErrorResponse
import java.net.UnknownHostException

abstract class BaseViewModel: ViewModel() {

    interface State
    interface Event
    interface Action
    interface Effect

    private val _viewStates: MutableStateFlow<State?> = MutableStateFlow(null)
    val viewStates: StateFlow<State?> get() = _viewStates
    /**
     * Reading throws only while the flow holds null, which after init happens only briefly inside
     * the setter.
     */
    var viewState: State get() = _viewStates.value ?: throw UninitializedPropertyAccessException("\"viewState\" was queried before being initialized")
        @JvmName("assignViewState") internal set(value) {
            // StateFlow ignores an assignment equal to its current value, so an equal state is
            // first replaced by null; a collector that sees the null then receives the same state
            // again.
            if(_viewStates.value == value) {
                _viewStates.value = null
            }
            _viewStates.value = value
        }

    private val _viewActions: MutableStateFlow<Action?> = MutableStateFlow(null)
    val viewActions: StateFlow<Action?> get() = _viewActions
    /**
     * Nothing is set at construction, so reading this before the first action throws.
     */
    var viewAction: Action get() = _viewActions.value ?: throw UninitializedPropertyAccessException("\"viewAction\" was queried before being initialized")
        @JvmName("assignViewAction") protected set(value) {
            if(_viewActions.value == value) {
                _viewActions.value = null
            }
            _viewActions.value = value
        }

    /**
     * No replay and one extra buffer slot: an effect emitted while nobody collects is lost, and
     * one emitted while the slot is full is dropped by tryEmit.
     */
    private val _viewEffects: MutableSharedFlow<Effect> = MutableSharedFlow(extraBufferCapacity = 1)
    val viewEffects: SharedFlow<Effect> get() = _viewEffects
    /**
     * The getter always gives null, and assigning null throws instead of emitting.
     */
    var viewEffect: Effect? get() = null
        @JvmName("assignViewEffect") internal set(viewShift) { _viewEffects.tryEmit(viewShift ?: throw UninitializedPropertyAccessException("\"viewShift\" was emitted before being initialized")) }

    init {
        viewState = BaseState.LoadingState
    }

    /**
     * The setters as the view models call them. A null state is ignored.
     */
    internal fun setViewState(state: State?) {
        state?.let { viewState = it }
    }

    protected fun setViewAction(action: Action) {
        viewAction = action
    }

    internal fun setViewEffect(effect: Effect) {
        viewEffect = effect
    }

    abstract fun obtainEvent(viewEvent: Event)

    sealed class BaseState : State {
        object DefaultState : BaseState()
        object LoadingState : BaseState()
        class ErrorState(@StringRes val errorMessage: Int? = null) : BaseState()

        object EmptyState : BaseState()
    }

    /**
     * Hands the chosen resource to getMessage and returns its result; for example, HTTP 404 gives
     * error_not_found and 403 gives error_http. Only errors that are neither HTTP nor unknown-host
     * are reported to Crashlytics.
     */
    protected fun <T> handleError(error: Throwable, getMessage: (Int) -> T): T {
        val message: Int = when(error) {
            is HttpException -> when(error.code()) {
                404 -> R.string.error_not_found
                500 -> R.string.error_internal
                else -> R.string.error_http
            }
            is UnknownHostException -> R.string.error_internet_connection
            else -> {
                FirebaseCrashlytics.getInstance().recordException(error)
                R.string.error_unexpected
            }
        }

        return getMessage(message)
    }
    
    protected fun <T> handleErrorWithResponse(error: Throwable, getMessage: (Int?, ErrorResponse?) -> T): T {
        var errorResponse: ErrorResponse?
        val messageRes: Int = when (error) {
            is HttpException -> when (error.code()) {
                500 -> {
                    errorResponse = null
                    R.string.error_internal
                }

                // These gateway and unavailable statuses skip body parsing and give the waiting
                // message.
                502, 503, 504 -> {
                    errorResponse = null
                    R.string.error_data_fetching_await
                }

                else -> {
                    // Other statuses, such as 400, parse the error body; a missing response or
                    // body leaves errorResponse null but still gives error_http, and a parse
                    // failure falls back to error_data_fetching_await.
                    try {
                        errorResponse = error
                            .response()
                            ?.errorBody()
                            ?.let(ErrorResponse.Companion::fromErrorBody)
                        R.string.error_http
                    } catch (err: Throwable) {
                        errorResponse = null
                        R.string.error_data_fetching_await
                    }
                }
            }

            is UnknownHostException -> {
                errorResponse = null
                R.string.error_internet_connection
            }

            else -> {
                errorResponse = null
                FirebaseCrashlytics.getInstance().recordException(error)
                R.string.error_unexpected
            }
        }

        return getMessage(messageRes, errorResponse)
    }
}
