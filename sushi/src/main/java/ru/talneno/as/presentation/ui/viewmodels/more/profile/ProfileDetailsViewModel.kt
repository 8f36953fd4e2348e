/*
 * Holds the editable state of a user profile screen and turns view events into state changes,
 * validation and a save request. Init either uses a profile passed in or fetches one with
 * getUserInfoUseCase, and setProfile copies its fields into private vars. Change events then edit
 * those vars in place. SaveClicked checks the name and then the email, and may ask for consent
 * about the birth date before updateProfile runs the update use case and emits GoBack. Init must
 * complete before saving, because saving needs a non-null profile.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.R
import ru.talneno.`as`.domain.data.params.profile.UpdateProfileParams
import ru.talneno.`as`.domain.usecases.profile.GetUserInfoUseCase
import ru.talneno.`as`.domain.usecases.profile.UpdateProfileUseCase
import ru.talneno.`as`.presentation.models.profile.ProfileModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.nameIsValid

@HiltViewModel
class ProfileDetailsViewModel @Inject constructor(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase
) : BaseViewModel() {

    internal sealed class ProfileDetailsEvent : Event {
        class Init(val profile: ProfileModel?) : ProfileDetailsEvent()
        class NameChanged(val name: String) : ProfileDetailsEvent()
        class EmailChanged(val email: String) : ProfileDetailsEvent()
        class SaveClicked(
            val isAllowingSavingBirthDay: Boolean = false
        ) : ProfileDetailsEvent()

        class BirthDayChanged(val birthdayMillisecond: Long?) : ProfileDetailsEvent()
        object EmailSendingChanged : ProfileDetailsEvent()
        object SmsSendingChanged : ProfileDetailsEvent()
        object ChangeBirthDay : ProfileDetailsEvent()
    }

    internal sealed class ProfileDetailsAction : Action {
        class UpdateContent(val profile: ProfileModel) : ProfileDetailsAction()
    }

    internal sealed class ProfileDetailsEffect : Effect {
        class OpenCalendar(val currentDate: Date?) : ProfileDetailsEffect()
        object OpenAllowingSavingBirthdayDialog : ProfileDetailsEffect()
        object GoBack : ProfileDetailsEffect()
    }

    /**
     * Stays null until setProfile runs. While it is null, a valid SaveClicked does nothing at all.
     */
    private var profile: ProfileModel? = null
    private var name: String = ""
    private var email: String = ""
    private var isEmailInfoEnabled: Boolean = false
    private var isSmsInfoEnabled: Boolean = false
    /**
     * Holds only a date picked on this screen. The stored date lives in savedBirthDay, so the two
     * can be told apart at save time.
     */
    private var birthDay: Date? = null
    private var savedBirthDay: Date? = null

    /**
     * Метод загрузки данных в модель профиля
     * */
    private fun loadProfile(profile: ProfileModel?) {
        // When a profile is passed in, it is applied at once with no loading state and no request.
        profile?.let {
            setProfile(it)
            setViewState(BaseState.DefaultState)
            setViewAction(ProfileDetailsAction.UpdateContent(profile = it))
        } ?: run {
            // With no profile passed in, it is fetched. Every profile the flow emits overwrites
            // any edits already held in the vars.
            viewModelScope.launch {
                setViewState(BaseState.LoadingState)
                getUserInfoUseCase.execute(null)
                    .catch {
                        // handleError maps the exception to a code, and the screen shows it as an
                        // error state.
                        handleError(it) { code -> setViewState(BaseState.ErrorState(code)) }
                    }
                    .collect { profileModel ->
                        setProfile(profileModel)
                        setViewState(BaseState.DefaultState)
                        setViewAction(ProfileDetailsAction.UpdateContent(profile = profileModel))
                    }
            }
        }
    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is ProfileDetailsEvent.Init -> {
                loadProfile(profile = viewEvent.profile)
            }

            is ProfileDetailsEvent.NameChanged -> {
                // Input is trimmed, so a name of only spaces ends up empty and fails the first
                // save check.
                name = viewEvent.name.trim()
            }

            is ProfileDetailsEvent.EmailChanged -> {
                email = viewEvent.email.trim()
            }

            is ProfileDetailsEvent.EmailSendingChanged -> {
                // Flips the current value rather than setting it, so each switch change in the
                // view must send exactly one event.
                isEmailInfoEnabled = !isEmailInfoEnabled
            }

            is ProfileDetailsEvent.SmsSendingChanged -> {
                isSmsInfoEnabled = !isSmsInfoEnabled
            }

            is ProfileDetailsEvent.BirthDayChanged -> {
                // A null pick is ignored, and the earlier picked date is kept.
                viewEvent.birthdayMillisecond?.let {
                    birthDay = Date(it)
                }
            }

            is ProfileDetailsEvent.SaveClicked -> {
                // The checks stop at the first failure. For example, an empty name together with a
                // bad email reports only the name error.
                if (name.isEmpty()) {
                    setViewState(BaseState.ErrorState(R.string.error_user_name))
                } else if (name.firstOrNull() == ' ' || name.firstOrNull() == '-') {
                    setViewState(BaseState.ErrorState(R.string.error_user_name_first_sign))
                } else if (!name.nameIsValid()) {
                    setViewState(BaseState.ErrorState(R.string.error_user_name_signs))
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    setViewState(BaseState.ErrorState(R.string.error_user_email))
                } else {
                    //Если дата рождения поменялась и не разрешено её сохранять,
                    // то открываем диалоговое окно о разрешении
                    // на сохранение даты рождения
                    if (birthDay != null && !viewEvent.isAllowingSavingBirthDay) {
                        // A picked date needs consent; the profile's stored birth date lives in
                        // savedBirthDay, not birthDay, so it never triggers this dialog. The view
                        // is expected to resend SaveClicked with isAllowingSavingBirthDay = true once
                        // the user agrees.
                        setViewEffect(ProfileDetailsEffect.OpenAllowingSavingBirthdayDialog)
                    } else {
                        // A newly picked date takes priority. Without one, the stored date is sent
                        // again unchanged, so it is not cleared.
                        profile?.let { profile ->
                            UpdateProfileParams(
                                firstName = name.trim(),
                                isEmailInfoEnabled = isEmailInfoEnabled,
                                isSmsInfoEnabled = isSmsInfoEnabled,
                                email = email.trim(),
                                phone = profile.phone,
                                birthDay = birthDay ?: savedBirthDay
                            ).let(::updateProfile)
                        }
                    }
                }
            }

            // The calendar opens on the date picked on this screen. It gets null if nothing was
            // picked, even when a stored date exists.
            ProfileDetailsEvent.ChangeBirthDay -> {
                setViewEffect(ProfileDetailsEffect.OpenCalendar(currentDate = birthDay))
            }
        }
    }

    /**
     * Метод установки профиля
     * */
    private fun setProfile(profile: ProfileModel?) {
        // A missing first name becomes an empty string, so saving fails until the user enters a
        // name.
        this@ProfileDetailsViewModel.name = profile?.firstName ?: ""
        this@ProfileDetailsViewModel.email = profile?.email ?: ""
        this@ProfileDetailsViewModel.isEmailInfoEnabled = profile?.isEmailInfoEnabled ?: false
        this@ProfileDetailsViewModel.isSmsInfoEnabled = profile?.isSmsInfoEnabled ?: false
        // The stored date goes only to savedBirthDay and leaves birthDay alone, so a date picked
        // earlier survives a reload.
        this@ProfileDetailsViewModel.savedBirthDay = profile?.birthDate
        this@ProfileDetailsViewModel.profile = profile
    }

    /**
     * Метод обновления профиля пользователя
     * @param params - параметры для обновления профиля
     * */
    private fun updateProfile(params: UpdateProfileParams) {
        // The loading state is set before the coroutine starts, so the view sees it right away.
        setViewState(BaseState.LoadingState)
        viewModelScope.launch {
            updateProfileUseCase.execute(params)
                .catch {
                    handleError(it) { code -> setViewState(BaseState.ErrorState(code)) }
                }
                .collect {
                    // Each value the update flow emits resets the state and sends GoBack. An error
                    // emits nothing, so the screen stays open.
                    setViewState(BaseState.DefaultState)
                    setViewEffect(ProfileDetailsEffect.GoBack)
                }
        }
    }
}
