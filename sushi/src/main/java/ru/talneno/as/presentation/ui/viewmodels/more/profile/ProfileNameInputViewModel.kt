/*
 * Runs a profile form where the user enters a first name and picks a birth date, then saves them
 * with the rest of the stored profile. The screen sends events to obtainEvent, and name or date
 * changes update private fields and push a ShowForm action. That action carries the name error,
 * the formatted date and whether the continue button is active. Init should come first so that
 * saving can copy email, phone and notification flags from the profile. ContinueClicked saves only
 * when both fields pass, moving the state to loading and then to default or error.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import ru.talneno.`as`.R
import ru.talneno.`as`.domain.data.params.profile.UpdateProfileParams
import ru.talneno.`as`.domain.usecases.profile.UpdateProfileUseCase
import ru.talneno.`as`.presentation.models.profile.ProfileModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.nameIsValid
import ru.talneno.`as`.utils.toFormattingString

@HiltViewModel
class ProfileNameInputViewModel @Inject constructor(
    private val updateProfileUseCase: UpdateProfileUseCase
) : BaseViewModel() {
    /**
     * Set by Init; while it is null, saveFields sends empty strings and false for the fields it
     * would copy from here.
     */
    private var profile: ProfileModel? = null
    private var userName = ""
    /**
     * An empty string means no error; only NameChanged changes it.
     */
    private var nameFieldError = ""
    private var birthDay: Date? = null

    init {
        viewState = BaseState.DefaultState
    }

    private fun updateForm() {
        viewAction = ProfileNameAction.ShowForm(
            nameFieldError = nameFieldError,
            birthDay = birthDay?.toFormattingString("dd        MMMM      yyyy") ?: "",
            buttonIsActive = fieldsIsValid()
        )
    }

    /**
     * Both the enabled button in ShowForm and the guard on ContinueClicked use this check, so a
     * missing date alone keeps the form from being saved.
     */
    fun fieldsIsValid() = birthDay != null && userName.nameIsValid()

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is ProfileNameEvents.Init -> {
                profile = viewEvent.profile
                // Init seeds the fields but emits no ShowForm, so the form first appears after a
                // name or date change.
                userName = viewEvent.profile.firstName
                birthDay = viewEvent.profile.birthDate
            }
            is ProfileNameEvents.BirthDayChanged -> {
                // A null value keeps the previous date and leaves the form as it was.
                if (viewEvent.birthdayMillisecond != null) {
                    birthDay = Date(viewEvent.birthdayMillisecond)
                    updateForm()
                }
            }
            is ProfileNameEvents.PrivatePolicyClicked ->
                viewEffect = ProfileNameEffect.OpenPrivatePolicyScreen(R.string.more_policy)

            is ProfileNameEvents.NameChanged -> {
                // Leading and trailing whitespace is removed before validation, so the stored name
                // is the one that was checked.
                userName = viewEvent.name.trim()

                // An invalid name starting with a space or hyphen gets the more specific message
                nameFieldError = when {
                    userName.nameIsValid().not() && userName.firstOrNull() == ' ' ->
                        "Имя должно начинаться с буквы"
                    userName.nameIsValid().not() && userName.firstOrNull() == '-' ->
                        "Имя должно начинаться с буквы"
                    // Any other invalid name gets the general message, and a valid name clears the
                    // error.
                    userName.nameIsValid().not() ->
                        "Только буквы, дефис или пробел"
                    else -> ""
                }

                updateForm()
            }

            is ProfileNameEvents.ContinueClicked ->
                if (fieldsIsValid()) {
                    saveFields()
                }
            is ProfileNameEvents.ChangeBirthDay ->
                viewEffect = ProfileNameEffect.OpenCalendar(birthDay)
        }
    }

    fun saveFields() {
        // Loading is set before the coroutine starts, so the screen shows it at once.
        viewState = BaseState.LoadingState
        viewModelScope.launch {
            val params = UpdateProfileParams(
                firstName = userName.trim(),
                email = profile?.email?.trim() ?: "",
                phone = profile?.phone ?: "",
                birthDay = birthDay ?: profile?.birthDate,
                isSmsInfoEnabled = profile?.isSmsInfoEnabled ?: false,
                isEmailInfoEnabled = profile?.isEmailInfoEnabled ?: false
            )
            // A failure in the flow goes to handleError, whose callback sets ErrorState; each
            // emitted value resets the state and reports success.
            updateProfileUseCase.execute(params)
                .catch { e -> handleError(e) { viewState = BaseState.ErrorState(it) } }
                .collect {
                    viewState = BaseState.DefaultState
                    viewEffect = ProfileNameEffect.SendingSuccess(true)
                }
        }
    }

    sealed class ProfileNameEvents : Event {
        /**
         * Should be sent before the other events so that the stored profile is available when
         * saving.
         */
        class Init(val profile: ProfileModel) : ProfileNameEvents()
        class NameChanged(val name: String) : ProfileNameEvents()
        class BirthDayChanged(val birthdayMillisecond: Long?) : ProfileNameEvents()
        object PrivatePolicyClicked : ProfileNameEvents()
        object ChangeBirthDay : ProfileNameEvents()
        object ContinueClicked : ProfileNameEvents()
    }

    sealed class ProfileNameEffect : Effect {
        class OpenPrivatePolicyScreen(@StringRes val title: Int) : ProfileNameEffect()
        class OpenCalendar(val currentDate: Date?) : ProfileNameEffect()
        class SendingSuccess(val isSuccess: Boolean, val errorMessage: String = "") :
            ProfileNameEffect()
    }

    sealed class ProfileNameAction : Action {
        class ShowForm(
            val nameFieldError: String,
            val birthDay: String,
            val buttonIsActive: Boolean
        ) : ProfileNameAction()
    }

    sealed class ProfileNameState : State {
        class ProfileNameErrorState(val commonError: String) : ProfileNameState()
    }
}
