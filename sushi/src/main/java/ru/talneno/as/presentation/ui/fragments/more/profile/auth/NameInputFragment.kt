/*
 * Sends each user input as a ProfileNameEvents event to ProfileNameInputViewModel, and renders
 * what comes back on three channels. States switch the loading view and show error toasts.
 * ShowForm actions set the birthday text, the name error and whether Continue is enabled. Effects
 * open the date picker or the policy document, or on success move to the authorized profile
 * screen. onViewCreated seeds the view model with the profile from the arguments and prefills the
 * name field.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile.auth

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentProfilePhoneInputBinding
import ru.talneno.`as`.presentation.models.profile.ProfileModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ProfileNameInputViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ProfileNameInputViewModel.ProfileNameAction
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ProfileNameInputViewModel.ProfileNameEffect
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ProfileNameInputViewModel.ProfileNameEvents
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ProfileNameInputViewModel.ProfileNameState
import java.util.Calendar
import java.util.Date

/**
 * After registering: the user's name and birthday. The form of the phone input screen is used,
 * its phone field showing the birthday, which a tap picks in a calendar.
 */
@AndroidEntryPoint
class NameInputFragment : Hilt_NameInputFragment<RootActivity>(R.layout.fragment_profile_phone_input) {

    /**
     * CreateMethod.BIND binds the view that the fragment already inflated from the layout passed
     * to the constructor, rather than inflating a new one.
     */
    override val binding: FragmentProfilePhoneInputBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: ProfileNameInputViewModel by viewModels()
    override val destinationId: Int = R.id.nameInputFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The class-less getParcelable is deprecated on newer API levels, hence the suppression.
        // requireArguments throws if the fragment has no arguments, while a missing profile only
        // skips Init and the prefill.
        @Suppress("DEPRECATION")
        (requireArguments().getParcelable<ProfileModel>(ARG_PROFILE))?.let { profile ->
            viewModel.obtainEvent(ProfileNameEvents.Init(profile))
            // If bind has already added the TextWatcher, this prefill also sends NameChanged with
            // the same name.
            binding.tiltName.setText(profile.firstName)
        }
    }

    override fun bind() {
        with(binding) {
            tiltName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable becomes an empty string, so the view model always gets a
                    // non-null name.
                    viewModel.obtainEvent(ProfileNameEvents.NameChanged(s?.toString().orEmpty()))
                }
            })
            // The birthday is only picked, never typed.
            tiltPhone.isFocusable = false
            tiltPhone.isCursorVisible = false
            // A tap only sends an event; the picker opens when the view model answers with
            // OpenCalendar, which carries the date to preselect.
            tiltPhone.setOnClickListener { viewModel.obtainEvent(ProfileNameEvents.ChangeBirthDay) }
            // The shared layout's policy checkbox is hidden, leaving only the policy text with its
            // link.
            chbConfirmPolicy.visibility = View.GONE
            tvConfirmPolicy.text = getPrivatePolicySpan()
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            tvConfirmPolicy.movementMethod = LinkMovementMethod.getInstance()
            // Starts disabled; only a ShowForm action with buttonIsActive true turns it on.
            btnContinue.isEnabled = false
            btnContinue.setOnClickListener { viewModel.obtainEvent(ProfileNameEvents.ContinueClicked) }
        }
    }

    private fun getPrivatePolicySpan(): SpannableString {
        val clickableText = getString(R.string.profile_policy_agree_clickable_substring)
        val spannableString = SpannableString(getString(R.string.profile_policy_agree))
        val startIndex = spannableString.indexOf(clickableText)
        if (startIndex >= 0) {
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.obtainEvent(ProfileNameEvents.PrivatePolicyClicked)
                    }
                },
                startIndex,
                startIndex + clickableText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    private fun openCalendar(currentDate: Date?) {
        // Preselects the view model's date, or today when it sends null.
        val calendar = Calendar.getInstance().apply { currentDate?.let { time = it } }
        // The picker's month is zero-based, as Calendar expects, so it is passed straight through.
        // maxDate set to now keeps future dates out.
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val picked = Calendar.getInstance().apply { set(year, month, dayOfMonth, 0, 0, 0) }
                viewModel.obtainEvent(ProfileNameEvents.BirthDayChanged(picked.timeInMillis))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply { datePicker.maxDate = System.currentTimeMillis() }.show()
    }

    private fun setLoading(isLoading: Boolean) = with(binding) {
        // Content and progress bar are shown alternately, never both at once.
        layoutContent.visibility = if (isLoading) View.GONE else View.VISIBLE
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.DefaultState -> setLoading(false)
            is BaseViewModel.BaseState.LoadingState -> setLoading(true)
            is BaseViewModel.BaseState.ErrorState -> {
                setLoading(false)
                showToastMessage(state.errorMessage)
            }
            is ProfileNameState.ProfileNameErrorState -> {
                setLoading(false)
                // Only a non-empty commonError is toasted; otherwise the state just ends loading.
                if (state.commonError.isNotEmpty()) showToastMessage(state.commonError)
            }
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is ProfileNameAction.ShowForm -> with(binding) {
                // The birthday arrives already formatted as text and goes into the layout's phone
                // field.
                tiltPhone.setText(action.birthDay)
                btnContinue.isEnabled = action.buttonIsActive
                // An empty nameFieldError switches the error line off, so the field shows no error
                // text.
                tilName.isErrorEnabled = action.nameFieldError.isNotEmpty()
                tilName.error = action.nameFieldError
            }
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is ProfileNameEffect.OpenCalendar -> openCalendar(effect.currentDate)
            is ProfileNameEffect.OpenPrivatePolicyScreen -> findNavController().navigate(
                R.id.legalDocumentFragment,
                bundleOf("title" to getString(effect.title))
            )
            is ProfileNameEffect.SendingSuccess -> {
                // Loading is turned off whether sending succeeded or failed.
                setLoading(false)
                if (effect.isSuccess) {
                    val navController = findNavController()
                    // Pops back to morePageFragment and keeps it, so the auth screens leave the
                    // back stack. The following action is defined from morePageFragment, so it
                    // resolves once that page is current.
                    navController.popBackStack(R.id.morePageFragment, false)
                    navController.navigate(R.id.action_morePageFragment_to_authorizedProfileFragment)
                } else if (effect.errorMessage.isNotEmpty()) {
                    showToastMessage(effect.errorMessage)
                }
            }
        }
    }

    companion object {
        /**
         * Argument key read in onViewCreated; it matches the "profile" key used by
         * ProfileDetailsFragmentArgs.
         */
        const val ARG_PROFILE = "profile"
    }
}
