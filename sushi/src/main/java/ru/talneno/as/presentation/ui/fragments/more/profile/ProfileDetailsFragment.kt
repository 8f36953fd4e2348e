/*
 * Shows a profile passed through navigation arguments and turns each user edit into an event for
 * ProfileDetailsViewModel. bind sends Init with that profile first, then wires the radio buttons,
 * text fields, save button and keyboard-hiding listeners, each of which emits its own event. The
 * view model answers on three channels: actions refill the form through setUpContent, effects
 * navigate back or open the birthday picker or confirmation dialog, and states switch between
 * progress and content. Both dialogs report back through fragment result listeners registered just
 * before navigating, and their results become further events.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile

import android.annotation.SuppressLint
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentProfileDetailsBinding
import ru.talneno.`as`.presentation.models.args.DatePickerArgs
import ru.talneno.`as`.presentation.models.profile.ProfileModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.common.BaseFragment
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ProfileDetailsViewModel
import ru.talneno.`as`.utils.toPriceText
import ru.talneno.`as`.utils.toFormattingString
import ru.talneno.`as`.utils.appLocale
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class ProfileDetailsFragment :
    Hilt_ProfileDetailsFragment<RootActivity>(R.layout.fragment_profile_details) {

    override val binding: FragmentProfileDetailsBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: ProfileDetailsViewModel by viewModels()
    override val destinationId: Int = R.id.profileDetailsFragment

    val args: ProfileDetailsFragmentArgs by navArgs()

    /**
     * Read lazily from navArgs on first use, so Init and any later access see the same profile
     * instance.
     */
    val profile by lazy { args.profile }

    @SuppressLint("ClickableViewAccessibility")
    override fun bind() = with(binding) {
        // Init goes out before the listeners below are attached.
        viewModel.obtainEvent(ProfileDetailsViewModel.ProfileDetailsEvent.Init(profile = profile))
        // The new checked value is ignored and only a change event is sent. setUpContent also
        // assigns isChecked, which fires this listener whenever the value actually changes.
        rbSms.setOnCheckedChangeListener { _, _ ->
            viewModel.obtainEvent(ProfileDetailsViewModel.ProfileDetailsEvent.SmsSendingChanged)
        }
        rbEmail.setOnCheckedChangeListener { _, _ ->
            viewModel.obtainEvent(ProfileDetailsViewModel.ProfileDetailsEvent.EmailSendingChanged)
        }
        btnSave.setOnClickListener {
            viewModel.obtainEvent(ProfileDetailsViewModel.ProfileDetailsEvent.SaveClicked())
        }

        edName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Only afterTextChanged does work. The text is trimmed before sending, so " Ann "
                // arrives as "Ann".
                override fun afterTextChanged(s: Editable?) =
                    with(s.toString().trim()) {
                        viewModel.obtainEvent(
                            ProfileDetailsViewModel.ProfileDetailsEvent.NameChanged(this)
                        )
                    }
            }
        )

        edEmail.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Same trimming as the name field, so surrounding spaces never reach EmailChanged.
                override fun afterTextChanged(s: Editable?) =
                    with(s.toString().trim()) {
                        viewModel.obtainEvent(
                            ProfileDetailsViewModel.ProfileDetailsEvent.EmailChanged(this)
                        )
                    }
            }
        )

        // Any scroll movement, in either direction, closes the keyboard.
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            hideKeyboard()
        })

        // Only ACTION_DOWN hides the keyboard. Returning false leaves the touch unconsumed, so the
        // views inside the form still receive it.
        layoutForm.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard()
            }
            false
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        // UpdateContent is the only action handled; anything else is ignored.
        when (action) {
            is ProfileDetailsViewModel.ProfileDetailsAction.UpdateContent -> {
                setUpContent(action.profile)
            }
            else -> Unit
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is ProfileDetailsViewModel.ProfileDetailsEffect.GoBack -> {
                findNavController().navigateUp()
            }
            is ProfileDetailsViewModel.ProfileDetailsEffect.OpenCalendar -> {
                showCalendar(effect.currentDate)
            }
            is ProfileDetailsViewModel.ProfileDetailsEffect.OpenAllowingSavingBirthdayDialog -> {
                showAllowingSavingBirthdayDialog()
            }
            else -> Unit
        }
    }

    /**
     * ErrorState shows its message and then returns to the content view, the same as DefaultState.
     */
    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.DefaultState -> {
                setState(false)
            }
            is BaseViewModel.BaseState.LoadingState -> {
                setState(true)
            }
            is BaseViewModel.BaseState.ErrorState -> {
                showToastMessage(state.errorMessage)
                setState(false)
            }
            else -> Unit
        }
    }

    /**
     * Progress and content are never visible together. Content is also made unclickable while
     * loading.
     */
    private fun setState(isLoading: Boolean) = with(binding) {
        progress.isVisible = isLoading
        content.isVisible = !isLoading
        content.isClickable = !isLoading
    }

    fun setUpContent(profile: ProfileModel) = with(binding) {
        rbSms.isChecked = profile.isSmsInfoEnabled
        rbEmail.isChecked = profile.isEmailInfoEnabled
        tilName.editText?.setText(profile.firstName)
        // The phone is formatted using the country of appLocale.
        tilPhone.editText?.setText(PhoneNumberUtils.formatNumber(profile.phone, appLocale.country))
        tilMail.editText?.setText(profile.email)
        // An empty currency is passed because the string resource supplies its own wording around
        // the price.
        tilBonusCard.editText?.setText(
            getString(
                R.string.cart_auto_rub,
                profile.balance.toPriceText(currency = "")
            )
        )
        // A null birthDate leaves the field empty. The same wide-spaced pattern is used again when
        // the picker returns a date.
        tiltBirthDay.setText(profile.birthDate?.toFormattingString("dd        MMMM      yyyy") ?: "")
        // The picker can only be opened when no birth date exists. With a stored date, tapping the
        // field does nothing here.
        if (profile.birthDate == null) {
            tiltBirthDay.setOnClickListener {
                viewModel.obtainEvent(ProfileDetailsViewModel.ProfileDetailsEvent.ChangeBirthDay)
            }
        }
    }

    fun showAllowingSavingBirthdayDialog() {
        // Registered before navigating so the dialog's result has a receiver. A missing key reads
        // as false, so only an explicit confirmation resends SaveClicked with the permission flag.
        setFragmentResultListener("RESULT_CONFIRM_REQUEST_KEY") { _, bundle ->
            if (bundle.getBoolean("RESULT_CONFIRM_FIELD_KEY", false)) {
                viewModel.obtainEvent(
                    ProfileDetailsViewModel.ProfileDetailsEvent.SaveClicked(
                        isAllowingSavingBirthDay = true
                    )
                )
            }
        }
        val description =
            getString(R.string.profile_confirm_save_birthday_description)
        val positiveBtnBtnText = getString(R.string.all_yes_thank_you)
        val negativeBtnBtnText = getString(R.string.all_back)

        // The request key passed here must match the listener key above, or the answer is never
        // delivered.
        navigateTo(
            ProfileDetailsFragmentDirections.actionProfileDetailsFragmentToConfirmDialogFragment(
                description,
                positiveBtnBtnText,
                negativeBtnBtnText,
                true,
                "RESULT_CONFIRM_REQUEST_KEY"
            )
        )
    }

    fun showCalendar(currentDate: Date?) {
        // This key is also passed to the picker below, which ties its result to this listener.
        setFragmentResultListener("custom_calendar_birthday_picker_key") { _, bundle ->
            val arg = bundle.getParcelable<Parcelable>("custom_calendar_birthday_picker") as? DatePickerArgs

            if (arg != null) {
                // If arg.calendar is null, BirthDayChanged carries null millis.
                viewModel.obtainEvent(
                    ProfileDetailsViewModel.ProfileDetailsEvent.BirthDayChanged(
                        arg.calendar?.timeInMillis
                    )
                )
                // The field is updated directly, without waiting for an UpdateContent action from
                // the view model.
                binding.tiltBirthDay.setText(arg.calendar?.time?.toFormattingString("dd        MMMM      yyyy"))
            }
        }
        // -1 tells the picker that no date is set yet
        val calendar = currentDate?.time ?: -1L
        navigateTo(
            ProfileDetailsFragmentDirections.actionProfileDetailsFragmentToChangeBirthdayDialog(
                "custom_calendar_birthday_picker_key",
                calendar
            )
        )
    }
}
