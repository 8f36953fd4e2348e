/*
 * Runs a phone sign-in or sign-up form. View events update private form fields, and each change
 * re-emits a ShowForm action carrying the name error and whether Continue is enabled. Continue
 * calls the login-or-register use case, but only when validation passes. Its result becomes either
 * an error state or an effect that opens the code-entry screen. Until SetupMode arrives,
 * isRegistrationMode stays false, so the form behaves as a login.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import ru.talneno.`as`.R
import ru.talneno.`as`.domain.data.models.profile.CodeInputFragmentMode
import ru.talneno.`as`.domain.data.params.profile.LoginParams
import ru.talneno.`as`.domain.usecases.profile.LoginOrRegisterUseCase
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.getDigits
import ru.talneno.`as`.utils.nameIsValid

@HiltViewModel
class ProfilePhoneInputViewModel @Inject constructor(private val loginOrRegistration: LoginOrRegisterUseCase) : BaseViewModel() {

    private var isRegistrationMode: Boolean = false
    private var userName: String = ""
    private var phone: String = ""
    /**
     * Holds the message shown under the name field; an empty string means no error.
     */
    private var nameFieldError: String = ""
    private var policyAccepted: Boolean = false

    init {
        setViewState(BaseState.DefaultState)
    }

    /**
     * Phone must be 11 characters, i.e. the leading 7 plus ten digits. The name is checked only in
     * registration mode, and the policy box must always be ticked.
     */
    private fun fieldsIsValid() =
        phone.length == 11 && (userName.nameIsValid() || !isRegistrationMode) && policyAccepted

    private fun loginOrRegistration() {
        setViewState(BaseState.LoadingState)
        viewModelScope.launch {
            // Failures become a ProfileErrorState with the server message, or an empty string if
            // there is none. On success the state first returns to default, then the navigation
            // effect fires.
            loginOrRegistration.execute(LoginParams(phone)).catch { exception ->
                handleErrorWithResponse(exception) { _, response ->
                    setViewState(ProfileState.ProfileErrorState(response?.message ?: ""))
                }
            }.collect { response ->
                setViewState(BaseState.DefaultState)
                // The effect carries an empty actionId when the response has none, and passes the
                // name only when registering.
                setViewEffect(
                    ProfilePhoneEffect.OpenPinCodeScreen(
                        response.actionId ?: "",
                        phone,
                        if (isRegistrationMode) userName else null,
                        getInputFragmentMode()
                    )
                )
            }
        }
    }

    private fun updateForm() {
        // buttonIsActive reuses fieldsIsValid, so the button state and the ContinueClicked guard
        // always agree.
        setViewAction(
            ProfilePhoneAction.ShowForm(isRegistrationMode, nameFieldError, fieldsIsValid())
        )
    }

    fun getInputFragmentMode() =
        if (isRegistrationMode) CodeInputFragmentMode.REGISTRATION else CodeInputFragmentMode.LOGIN

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is ProfilePhoneEvents.SetupMode -> {
                isRegistrationMode = viewEvent.isRegistrationMode
                updateForm()
            }
            is ProfilePhoneEvents.NameChanged -> {
                userName = viewEvent.name.trim()
                // The first matching branch wins. For example, "-Anna" that fails nameIsValid gets
                // the start-with-a-letter message rather than the generic one.
                nameFieldError = when {
                    !userName.nameIsValid() && userName.firstOrNull() == ' ' -> "Имя должно начинаться с буквы"
                    !userName.nameIsValid() && userName.firstOrNull() == '-' -> "Имя должно начинаться с буквы"
                    !userName.nameIsValid() -> "Только буквы, дефис или пробел"
                    else -> ""
                }
                updateForm()
            }
            is ProfilePhoneEvents.PhoneChanged -> {
                // A 7 is put in front of whatever getDigits returns, so entering ten digits yields
                // the 11 characters that validation expects.
                phone = "7${viewEvent.phone.getDigits()}"
                updateForm()
            }
            is ProfilePhoneEvents.PrivatePolicyChecked -> {
                policyAccepted = viewEvent.isChecked
                updateForm()
            }
            is ProfilePhoneEvents.PrivatePolicyClicked -> {
                setViewEffect(
                    ProfilePhoneEffect.OpenPrivatePolicyScreen(
                        R.string.more_policy
                    )
                )
            }
            is ProfilePhoneEvents.ContinueClicked -> {
                // Re-checks validity here so an invalid form never reaches the network.
                if (fieldsIsValid()) {
                    loginOrRegistration()
                }
            }
        }
    }

    sealed class ProfileState : State {
        class ProfileErrorState(val commonError: String) : ProfileState()
    }

    sealed class ProfilePhoneEffect : Effect {
        class OpenPinCodeScreen(
            val actionId: String,
            val phone: String,
            val name: String?,
            val codeInputFragmentMode: CodeInputFragmentMode
        ) : ProfilePhoneEffect()

        /**
         * Title is a string resource id that the policy screen resolves.
         */
        class OpenPrivatePolicyScreen(@StringRes val title: Int) : ProfilePhoneEffect()
    }

    sealed class ProfilePhoneEvents: Event {

        class SetupMode(val isRegistrationMode: Boolean) : ProfilePhoneEvents()

        class NameChanged(val name: String) : ProfilePhoneEvents()

        class PhoneChanged(val phone: String) : ProfilePhoneEvents()

        class PrivatePolicyChecked(val isChecked: Boolean) : ProfilePhoneEvents()

        object ContinueClicked : ProfilePhoneEvents()

        object PrivatePolicyClicked : ProfilePhoneEvents()
    }

    sealed class ProfilePhoneAction : Action {
        class ShowForm(
            val isRegistrationMode: Boolean,
            val nameFieldError: String,
            val buttonIsActive: Boolean
        ) : ProfilePhoneAction()
    }
}
