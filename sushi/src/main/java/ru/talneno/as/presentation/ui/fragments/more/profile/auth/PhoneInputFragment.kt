/*
 * Shows a phone sign-in or registration form and sends every user input to
 * ProfilePhoneInputViewModel as a ProfilePhoneEvents value, then redraws the screen from what the
 * view model sends back. onViewCreated reports the registration flag from the navigation
 * arguments, and bind wires up the text watchers, the continue button, the policy checkbox and the
 * clickable policy text. Replies arrive on three channels. States switch between the content and
 * the progress bar and can show error toasts. Actions choose the login or registration fields and
 * set the button and name error, and effects navigate to the code input or legal document screens.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile.auth

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.redmadrobot.inputmask.MaskedTextChangedListener

import dagger.hilt.android.AndroidEntryPoint

import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentProfilePhoneInputBinding
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.common.BaseFragment
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ProfilePhoneInputViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ProfilePhoneInputViewModel.ProfilePhoneAction
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ProfilePhoneInputViewModel.ProfilePhoneEffect
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ProfilePhoneInputViewModel.ProfilePhoneEvents
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ProfilePhoneInputViewModel.ProfileState
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class PhoneInputFragment :
    Hilt_PhoneInputFragment<RootActivity>(R.layout.fragment_profile_phone_input) {

    /**
     * Created through viewModels(), so it is scoped to this fragment and survives configuration
     * changes.
     */
    override val viewModel: ProfilePhoneInputViewModel by viewModels()
    override val binding: FragmentProfilePhoneInputBinding by viewBinding(FragmentProfilePhoneInputBinding::bind)
    override val destinationId: Int = R.id.phoneInputFragment
    /**
     * Its isRegistration flag is the only argument read here, and it is forwarded as SetupMode
     * once the view exists.
     */
    val args: PhoneInputFragmentArgs by navArgs()
    
    /**
     * Builds the agreement text with one clickable region, which sends PrivatePolicyClicked
     * instead of navigating directly, so the view model decides what opens.
     */
    private fun getPrivatePolicySpan(): SpannableString {
        
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.obtainEvent(ProfilePhoneEvents.PrivatePolicyClicked)
            }
        }
        val clickableText = getString(R.string.profile_policy_agree_clickable_substring)
        val spannableString =
            SpannableString(getString(R.string.profile_policy_agree))
        // The clickable string must occur inside the full agreement string, because indexOf
        // returns -1 otherwise and setSpan rejects a negative start. For example, if the substring
        // starts at 20 and is 10 characters long, the span covers 20 up to 30.
        val startIndex = spannableString.indexOf(clickableText)
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            startIndex + clickableText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
    
    override fun bind() {
        binding.with {
            // The mask groups ten digits as 3, 3, 2 and 2 separated by spaces, and rewrites the
            // field text as the user types.
            val listener =
                MaskedTextChangedListener(
                    "[000] [000] [00] [00]",
                    tiltPhone
                )
            tiltPhone.addTextChangedListener(listener)
            // Sends the whole name field text after every edit, so the view model always holds the
            // latest value rather than a diff.
            tiltName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.obtainEvent(ProfilePhoneEvents.NameChanged(s.toString()))
                }
                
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
            })
            // Registered after the mask listener, so the string it sends is the field text as it
            // stands, which can include the mask's spaces.
            tiltPhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.obtainEvent(ProfilePhoneEvents.PhoneChanged(s.toString()))
                }
                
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
            })
            btnContinue.setOnClickListener {
                viewModel.obtainEvent(ProfilePhoneEvents.ContinueClicked)
                // Trimming happens after ContinueClicked is sent, and setText fires the name
                // watcher again. The view model therefore receives a NameChanged with the trimmed
                // text after the click event.
                val input: Editable? = tiltName.text
                tiltName.setText(input?.trim())
            }
            
            tvConfirmPolicy.text = getPrivatePolicySpan()
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan,
            // so the policy link would not respond.
            tvConfirmPolicy.movementMethod = LinkMovementMethod.getInstance()
            chbConfirmPolicy.setOnCheckedChangeListener { _, isChecked ->
                viewModel.obtainEvent(ProfilePhoneEvents.PrivatePolicyChecked(isChecked))
            }
        }
    }
    
    private fun setDefaultState() {
        binding.with {
            layoutContent.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }
    
    private fun setLoadingState() {
        binding.with {
            layoutContent.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }
    }
    
    /**
     * The content is shown again before any toast, and an empty message means no toast at all.
     */
    private fun setErrorState(commonError: String) {
        setDefaultState()
        if (commonError.isNotEmpty()) {
            showToastMessage(commonError)
        }
    }
    
    /**
     * The login form differs from the registration form only by hiding the name label and field.
     */
    fun showLoginForm() {
        binding.with {
            tvName.visibility = View.GONE
            tilName.visibility = View.GONE
            tvPhone.visibility = View.VISIBLE
            tilPhone.visibility = View.VISIBLE
            tvConfirmPolicy.visibility = View.VISIBLE
        }
    }
    
    fun showRegistrationForm() {
        binding.with {
            tvName.visibility = View.VISIBLE
            tilName.visibility = View.VISIBLE
            tvPhone.visibility = View.VISIBLE
            tilPhone.visibility = View.VISIBLE
            tvConfirmPolicy.visibility = View.VISIBLE
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Form visibility is not set here. It changes only when a ShowForm action reaches
        // observeViewAction.
        viewModel.obtainEvent(ProfilePhoneEvents.SetupMode(args.isRegistration))
    }
    
    /**
     * ErrorState carries a string resource id that is resolved here, while ProfileErrorState
     * already carries the message text.
     */
    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseState.DefaultState -> setDefaultState()
            is BaseState.LoadingState -> setLoadingState()
            is BaseState.ErrorState -> {
                // When errorMessage is null, the content comes back without a toast.
                state.errorMessage?.let {
                    setErrorState(resources.getString(it))
                } ?: setErrorState("")
            }
            is ProfileState.ProfileErrorState -> setErrorState(state.commonError)
        }
    }
    
    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is ProfilePhoneEffect.OpenPinCodeScreen -> {
                // The action id, name, phone and code input mode all come from the effect
                // unchanged, so the view model decides which mode the code screen opens in.
                val directions = PhoneInputFragmentDirections.actionPhoneInputFragmentToCodeInputFragment(
                    effect.actionId,
                    effect.name,
                    effect.phone,
                    effect.codeInputFragmentMode
                )
                navigateTo(directions)
            }
            is ProfilePhoneEffect.OpenPrivatePolicyScreen -> {
                // The effect carries a string resource id, and the resolved text is what the legal
                // document screen receives.
                val privatePolicyTitle = getString(effect.title)
                val directions =
                    PhoneInputFragmentDirections.actionPhoneInputFragmentToLegalDocumentFragment(
                        privatePolicyTitle)
                navigateTo(directions)
            }
        }
    }
    
    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is ProfilePhoneAction.ShowForm -> {
                if (action.isRegistrationMode) {
                    showRegistrationForm()
                } else {
                    showLoginForm()
                }
                binding.btnContinue.isEnabled = action.buttonIsActive
                // The error is enabled only for a non-empty message, so an empty nameFieldError
                // clears the error display and any space it reserved.
                binding.tilName.isErrorEnabled = action.nameFieldError.isNotEmpty()
                binding.tilName.error = action.nameFieldError
            }
        }
    }
}
