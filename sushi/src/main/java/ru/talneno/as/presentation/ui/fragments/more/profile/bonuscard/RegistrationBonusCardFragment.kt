/*
 * Collects a bonus card number from the user and sends it to BonusCardRegistrationViewModel, then
 * reacts to what that view model sends back. Each edit in the field becomes a CardNumberChanged
 * event, and the continue button sends SendCardNumber. States switch between the loading and
 * content views or show errors, actions enable the button, and the OpenNextScreen effect reports
 * success and closes the screen. On success the fragment result is set before navigateUp, while
 * the fragment is still attached.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile.bonuscard

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentRegistrationBonusCardBinding
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardRegistrationViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardRegistrationViewModel.CardRegistrationAction
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardRegistrationViewModel.CardRegistrationEffect
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardRegistrationViewModel.CardRegistrationEvent
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardRegistrationViewModel.CardRegistrationState
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class RegistrationBonusCardFragment : Hilt_RegistrationBonusCardFragment<RootActivity>(R.layout.fragment_registration_bonus_card) {

    override val binding: FragmentRegistrationBonusCardBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: BonusCardRegistrationViewModel by viewModels()

    override fun bind() {
        with(binding) {
            // The mask accepts nine digits, a dash, then four digits, so typing 1234567890123
            // shows as 123456789-0123.
            val listener = MaskedTextChangedListener("[000000000]-[0000]", tiltCard)
            tiltCard.addTextChangedListener(listener)

            // This watcher passes the field's whole current text on every edit, so the view model
            // always holds the latest input.
            tiltCard.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.obtainEvent(CardRegistrationEvent.CardNumberChanged(s.toString()))
                }
            })

            // The event carries no number, so the view model has to submit the last value it got
            // from CardNumberChanged.
            btnContinue.setOnClickListener {
                viewModel.obtainEvent(CardRegistrationEvent.SendCardNumber)
            }
        }
    }

    /**
     * Hides the progress bar and shows the content again; an empty message only resets the view
     * and shows no toast.
     */
    private fun setErrorState(message: String) {
        setState(false, false)

        if (message.isNotEmpty()) {
            showToastMessage(message)
        }
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.DefaultState -> setState(isLoading = false, isEmpty = false)
            is BaseViewModel.BaseState.LoadingState -> setState(isLoading = true, isEmpty = false)
            is BaseViewModel.BaseState.ErrorState -> {
                // The message holds a string resource id as text, so it is parsed to an int before
                // lookup. A null message changes nothing, and a loading view stays as it was.
                state.errorMessage?.let { errorMessage ->
                    setErrorState(resources.getString(errorMessage.toInt()))
                }
            }
            is CardRegistrationState.BonusCardError -> setErrorState(state.message)
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is CardRegistrationEffect.OpenNextScreen -> {
                // The caller reads this key, and true signals that a card was added.
                setFragmentResult("BONUS_CARD_ADDED_REQUEST_KEY", bundleOf("BONUS_CARD_ADDED_FIELD_KEY" to true))
                findNavController().navigateUp()
            }
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is CardRegistrationAction.UpdateButtonEnabled -> {
                binding.btnContinue.isEnabled = action.isEnabled
            }
        }
    }

    override fun setState(isLoading: Boolean, isEmpty: Boolean) {
        with(binding) {
            // Content and progress bar are never shown together, and isEmpty has no effect here.
            layoutContent.visibility = View.VISIBLE.takeIf { !isLoading } ?: View.GONE
            progressBar.visibility = View.VISIBLE.takeIf { isLoading } ?: View.GONE
        }
    }
}
