/*
 * Runs the screen where the user types a one-time code to log in, register or confirm profile
 * removal. The view sends events to obtainEvent, and InitAction has to arrive first because
 * sendCode and repeatCode branch on the mode and phone it sets. The timer, error text and button
 * flags are mutable fields, and after any change they are pushed to the view together as one
 * UpdateInfo action. Login and registration go through the login use case, a menu refresh and then
 * checkUserName, while profile removal goes through codeConfirm. A countdown, started in init and
 * again on every resend, decides when the repeat button shows.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import ru.talneno.`as`.R
import ru.talneno.`as`.domain.converters.needFillNameOrBirthday
import ru.talneno.`as`.domain.data.models.profile.CodeInputFragmentMode
import ru.talneno.`as`.domain.data.params.profile.CodeConfirmParams
import ru.talneno.`as`.domain.data.params.profile.LoginParams
import ru.talneno.`as`.domain.interactors.profile.CodeConfirmInteractor
import ru.talneno.`as`.domain.interactors.profile.UpdateMenuDataInteractor
import ru.talneno.`as`.domain.usecases.common.ReportMetricsUseCase
import ru.talneno.`as`.domain.usecases.profile.GetUserInfoUseCase
import ru.talneno.`as`.domain.usecases.profile.LoginOrRegisterUseCase
import ru.talneno.`as`.domain.usecases.profile.RemoveProfileUseCase
import ru.talneno.`as`.presentation.models.profile.ProfileModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class CodeInputViewModel @Inject constructor(
    private val codeConfirmInteractor: CodeConfirmInteractor,
    private val removeProfileUseCase: RemoveProfileUseCase,
    private val updateMenuDataInteractor: UpdateMenuDataInteractor,
    private val loginOrRegistration: LoginOrRegisterUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val reportMetricsUseCase: ReportMetricsUseCase
) : BaseViewModel() {
    private var name: String? = null

    private var repeatButtonVisible = false
    private var sendButtonEnabled = false

    /**
     * Seconds shown in the countdown; it goes back to 60 once a countdown ends.
     */
    private var timer = 60
    /**
     * Message from a 400 response, shown inline until the next code change clears it.
     */
    private var error = ""

    /**
     * Sent with codeConfirm and replaced by the actionId returned from each resend.
     */
    private var actionId = ""

    private var code = ""
    private var phone: String? = ""

    private var mode = CodeInputFragmentMode.REGISTRATION

    /**
     * The countdown starts before InitAction arrives, so it runs whatever the mode.
     */
    init {
        setViewState(BaseState.DefaultState)
        updateInfo()
        startTimer()
    }

    /**
     * Loads the profile after a successful login. A 400 puts the server message inline and returns
     * to the default state, while any other failure shows an error state. On success it either
     * asks for name input or moves on by mode.
     */
    fun checkUserName() {
        setViewState(BaseState.LoadingState)
        viewModelScope
            .launch {
                getUserInfoUseCase
                    .execute(null)
                    .catch { error ->
                        handleErrorWithResponse(error) { errorCode, errorResponse ->
                            if (errorResponse?.status == 400) {
                                this@CodeInputViewModel.error = errorResponse.message ?: ""
                                updateInfo()
                                setViewState(BaseState.DefaultState)
                            } else
                                setViewState(BaseState.ErrorState(errorCode))
                        }
                    }
                    .collect {
                        reportMetrics()
                        if(it.needFillNameOrBirthday()){
                            setViewEffect(CodeInputEffects.OpenNameInput(it))
                        }else{
                            setViewEffect(continueEffectFromMode())
                        }
                    }
            }
    }

    /**
     * GlobalScope means the report is not cancelled when this ViewModel is cleared, and its errors
     * are silently dropped.
     */
    @DelicateCoroutinesApi
    fun reportMetrics() {
        GlobalScope.launch {
            reportMetricsUseCase
                .execute(null)
                .catch { }
                .collect()
        }
    }

    /**
     * Each call launches its own coroutine. The loop counts 60 down to 0 with a one-second delay
     * before each step, so it pushes 61 updates over about 61 seconds, and the first one still
     * shows 60.
     */
    private fun startTimer() {
        viewModelScope.launch {
            repeatButtonVisible = false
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
        // Checked before the error is cleared below. With a pending error, typing a fifth digit
        // leaves the button disabled, and only the next change with five characters enables it.
        sendButtonEnabled = this.code.length == 5 && this.error.isEmpty()
        error = ""
        updateInfo()
    }

    fun updateInfo() {
        setViewAction(
            CodeInputAction.UpdateInfo(
                sendButtonEnabled, repeatButtonVisible, timer, error
            )
        )
    }

    /**
     * Confirms the code with the stored actionId and mode, then switches to the menu refresh flow.
     * Each value that flow emits sends the continue effect, and errors are handled as in
     * checkUserName.
     */
    fun codeConfirm() {
        setViewState(BaseState.LoadingState)
        viewModelScope.launch {
            codeConfirmInteractor.execute(CodeConfirmParams(code, actionId, mode))
                .flatMapLatest {
                    updateMenuDataInteractor.execute(null)
                }
                .catch { error ->
                    handleErrorWithResponse(error) { errorCode, errorResponse ->
                        if (errorResponse?.status == 400) {
                            this@CodeInputViewModel.error = errorResponse.message ?: ""
                            updateInfo()
                            setViewState(BaseState.DefaultState)
                        } else
                            setViewState(BaseState.ErrorState(errorCode))
                    }
                }
                .collect {
                    setViewEffect(continueEffectFromMode())
                }
        }
    }

    /**
     * PROFILE_REMOVING leads to the login screen with a removal message, and every other mode
     * leads to the profile screen.
     */
    fun continueEffectFromMode(): CodeInputEffects {
        return when(mode) {
            CodeInputFragmentMode.REGISTRATION,
            CodeInputFragmentMode.LOGIN -> {
                CodeInputEffects.OpenProfileScreen
            }
            CodeInputFragmentMode.PROFILE_REMOVING -> {
                CodeInputEffects.OpenLoginScreen(R.string.profile_profile_removed)
            }
            else -> CodeInputEffects.OpenProfileScreen
        }
    }

    fun loginOrRegistration() {
        setViewState(BaseState.LoadingState)
        viewModelScope.launch {
            // A null phone is sent as an empty string, and the entered code goes with it.
            loginOrRegistration.execute(LoginParams(phone ?: "", code ))
                .flatMapLatest {
                    updateMenuDataInteractor.execute(null)
                }
                .catch { error ->
                    handleErrorWithResponse(error) { errorCode, errorResponse ->
                        if (errorResponse?.status == 400) {
                            this@CodeInputViewModel.error = errorResponse.message ?: ""
                            updateInfo()
                            setViewState(BaseState.DefaultState)
                        } else
                            setViewState(BaseState.ErrorState(errorCode))
                    }
                }
                .collect {
                    // The next step, with its loading state and effects, is left to checkUserName.
                    checkUserName()
                }
        }
    }

    /**
     * InitAction only stores fields and pushes nothing to the view, so the screen updates on the
     * next code change or timer tick.
     */
    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is CodeInputEvents.InitAction -> {
                actionId = viewEvent.actionId
                name = viewEvent.name
                phone = viewEvent.phone
                mode = viewEvent.mode
            }
            is CodeInputEvents.CodeChanged -> updateCode(viewEvent.code)
            is CodeInputEvents.SendCode -> sendCode()
            is CodeInputEvents.RepeatCode -> repeatCode()
        }
    }

    /**
     * Requests a fresh code: login params without a code for login or registration, and the
     * removal use case for profile removal. Other modes produce null, so no request is collected.
     * Failures show only an error state, with no inline message.
     */
    fun repeatCode() {
        viewModelScope.launch {
            when (mode) {
                CodeInputFragmentMode.REGISTRATION,
                CodeInputFragmentMode.LOGIN -> {
                    loginOrRegistration.execute(LoginParams(phone ?: ""))
                }
                CodeInputFragmentMode.PROFILE_REMOVING -> {
                    removeProfileUseCase.execute(null)
                }
                else -> null
            }
                ?.catch { error ->
                    handleError(error) { errorCode ->
                        setViewState(BaseState.ErrorState(errorCode))
                    }
                }
                ?.collect {
                    // A missing actionId is stored as an empty string.
                    actionId = it.actionId ?: ""
                }
        }
        // Runs right away, outside the request coroutine, so the countdown restarts whether or not
        // the resend succeeds.
        startTimer()
    }

    /**
     * Sending does nothing in modes other than the three listed.
     */
    fun sendCode() {
        when (mode) {
            CodeInputFragmentMode.REGISTRATION,
            CodeInputFragmentMode.LOGIN -> {
                loginOrRegistration()
            }
            CodeInputFragmentMode.PROFILE_REMOVING -> {
                codeConfirm()
            }
            else -> {}
        }
    }

    /**
     * A full snapshot of the screen's controls, always built from the current fields by
     * updateInfo.
     */
    abstract class CodeInputAction() : Action {
        class UpdateInfo(
            val sendButtonEnabled: Boolean,
            val repeatButtonVisible: Boolean,
            val timer: Int,
            val error: String
        ) : CodeInputAction()
    }

    /**
     * One-off navigation results. OpenLoginScreen carries a string resource id for the message to
     * show.
     */
    abstract class CodeInputEffects() : Effect {
        object OpenProfileScreen : CodeInputEffects()
        class OpenNameInput(val profile: ProfileModel): CodeInputEffects()
        class OpenLoginScreen(@StringRes val message: Int): CodeInputEffects()
    }

    /**
     * Inputs the view sends to obtainEvent.
     */
    abstract class CodeInputEvents : Event {
        class InitAction(
            val actionId: String,
            val phone: String?,
            val name : String?,
            val mode: CodeInputFragmentMode
        ) : CodeInputEvents()

        class CodeChanged(val code: String) : CodeInputEvents()

        object SendCode : CodeInputEvents()
        object RepeatCode : CodeInputEvents()
    }
}
