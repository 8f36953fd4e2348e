/*
 * Screen where the user types a confirmation code, with a continue button, a resend link and a
 * countdown timer. Text edits and taps go to ChangeStatusCodeViewModel as events, and the fragment
 * only renders what comes back. Base states switch between the content and a progress bar,
 * UpdateInfo actions set the button, timer and error views, and the OpenNextScreen effect posts a
 * fragment result and leaves the screen. The action id from the navigation arguments is sent to
 * the view model once the view has been created.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile.bonuscard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentCodeInputBinding
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.Action
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.Effect
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.State
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.bonuscard.ChangeStatusCodeViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.bonuscard.ChangeStatusCodeViewModel.ChangeStatusCodeAction
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.bonuscard.ChangeStatusCodeViewModel.ChangeStatusCodeEffects
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.bonuscard.ChangeStatusCodeViewModel.ChangeStatusCodeEvents
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class ChangeStatusCodeFragment : Hilt_ChangeStatusCodeFragment<RootActivity>(R.layout.fragment_code_input) {

    override val viewModel: ChangeStatusCodeViewModel by viewModels()
    override val binding: FragmentCodeInputBinding by viewBinding<FragmentCodeInputBinding>(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The args delegate is declared at the bottom of the class but is read lazily here, so its
        // position does not matter.
        viewModel.obtainEvent(ChangeStatusCodeEvents.InitAction(args.codeActionId))
    }

    override fun bind(): Unit = with(binding) {
        codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Reads the field's whole current text rather than the changed part, so the view
                // model always gets the full code.
                viewModel.obtainEvent(ChangeStatusCodeEvents.CodeChanged(codeInput.text.toString()))
            }
        })
        btnContinue.setOnClickListener {
            viewModel.obtainEvent(ChangeStatusCodeEvents.SendCode)
        }
        tvTimerRepeat.setOnClickListener {
            viewModel.obtainEvent(ChangeStatusCodeEvents.RepeatCode)
        }
    }

    /**
     * isEmpty is ignored here. Only isLoading decides whether the content or the progress bar is
     * shown.
     */
    override fun setState(isLoading: Boolean, isEmpty: Boolean) = with(binding) {
        layoutContent.isVisible = !isLoading
        progressBar.isVisible = isLoading
    }

    private fun setErrorState(errorMessage: Int?) {
        // Brings the content back before the toast, so a failed request does not leave the spinner
        // on screen.
        setState(isLoading = false, isEmpty = false)
        showToastMessage(errorMessage)
    }

    private fun updateInfo(
        sendButtonEnabled: Boolean,
        repeatButtonVisible: Boolean,
        timer: Int,
        error: String
    ) = with(binding) {
        btnContinue.isEnabled = sendButtonEnabled
        tvTimerRepeat.isVisible = repeatButtonVisible
        // isInvisible keeps the timer's space in the layout. For example, when repeatButtonVisible
        // is true the resend link appears and the timer is hidden without shifting the other
        // views.
        tvTimer.isInvisible = repeatButtonVisible
        tvTimer.text = getString(R.string.profile_code_timer, timer)
        // An empty string means there is no error. With "", tvError is hidden and the input's
        // error flag is cleared. Any other text is shown and marks the field.
        tvError.isVisible = error.isNotEmpty()
        tvError.text = error
        codeInput.error = error.isNotEmpty()
    }

    override fun observeViewState(state: State) {
        when (state) {
            is BaseState.DefaultState -> setState(isLoading = false, isEmpty = false)
            is BaseState.LoadingState -> setState(isLoading = true, isEmpty = false)
            is BaseState.ErrorState -> setErrorState(state.errorMessage)
        }
    }

    override fun observeViewAction(action: Action) {
        when (action) {
            is ChangeStatusCodeAction.UpdateInfo -> updateInfo(
                action.sendButtonEnabled,
                action.repeatButtonVisible,
                action.timer,
                action.error
            )
        }
    }

    override fun observeViewEffects(effect: Effect) {
        when (effect) {
            is ChangeStatusCodeEffects.OpenNextScreen -> {
                // The previous screen must listen on this same request key. The true flag tells it
                // a bonus card was added.
                setFragmentResult(
                    "BONUS_CARD_ADDED_REQUEST_KEY",
                    bundleOf("BONUS_CARD_ADDED_FIELD_KEY" to true)
                )
                // Navigating up right after setting the result lets the previous destination
                // receive it when it resumes.
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Supplies codeActionId, which is passed to the view model in onViewCreated.
     */
    val args: ChangeStatusCodeFragmentArgs by navArgs()

}
