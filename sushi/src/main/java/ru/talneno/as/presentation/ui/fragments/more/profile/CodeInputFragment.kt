/*
 * Drives the code-entry step in three modes. Once the view exists, the navigation arguments go to
 * the view model as a single InitAction event. Code edits, the continue tap and the resend tap
 * become further events. The view model answers with states that swap content and progress,
 * UpdateInfo actions that refresh the button, timer and error, and effects that navigate onward.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentCodeInputBinding
import ru.talneno.`as`.domain.data.models.profile.CodeInputFragmentMode
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.CodeInputViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.CodeInputViewModel.CodeInputAction
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.CodeInputViewModel.CodeInputEffects
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.CodeInputViewModel.CodeInputEvents

/**
 * SMS code of a sign-in, a registration or a profile removal (the "mode" argument). A confirmed
 * sign-in opens the profile, a new user first fills in the name, a removed profile leads back to
 * sign-in.
 */
@AndroidEntryPoint
class CodeInputFragment : Hilt_CodeInputFragment<RootActivity>(R.layout.fragment_code_input) {

    /**
     * Binds to the view already inflated from the layout passed to the constructor instead of
     * inflating a second one.
     */
    override val binding: FragmentCodeInputBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: CodeInputViewModel by viewModels()
    /**
     * Compared with the current destination before going on to the name step.
     */
    override val destinationId: Int = R.id.codeInputFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was opened without arguments. A missing action id becomes an
        // empty string, phone and name may stay null, and a mode that is absent or of another type
        // falls back to LOGIN through the safe cast.
        val args = requireArguments()
        viewModel.obtainEvent(
            CodeInputEvents.InitAction(
                actionId = args.getString(ARG_ACTION_ID).orEmpty(),
                phone = args.getString(ARG_PHONE),
                name = args.getString(ARG_NAME),
                mode = args.getSerializable(ARG_MODE) as? CodeInputFragmentMode ?: CodeInputFragmentMode.LOGIN
            )
        )
    }

    override fun bind() {
        with(binding) {
            codeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each edit, clearing the field included, sends the whole current text; a null
                    // Editable is sent as an empty string.
                    viewModel.obtainEvent(CodeInputEvents.CodeChanged(s?.toString().orEmpty()))
                }
            })
            btnContinue.setOnClickListener { viewModel.obtainEvent(CodeInputEvents.SendCode) }
            tvTimerRepeat.setOnClickListener { viewModel.obtainEvent(CodeInputEvents.RepeatCode) }
        }
    }

    /**
     * isEmpty is not used; loading hides the content and shows the progress bar.
     */
    override fun setState(isLoading: Boolean, isEmpty: Boolean) = with(binding) {
        layoutContent.isVisible = !isLoading
        progressBar.isVisible = isLoading
    }

    private fun updateInfo(action: CodeInputAction.UpdateInfo) = with(binding) {
        btnContinue.isEnabled = action.sendButtonEnabled
        tvTimerRepeat.isVisible = action.repeatButtonVisible
        // The timer and the resend link take turns. isInvisible keeps the timer's space while the
        // link shows, so the layout does not shift.
        tvTimer.isInvisible = action.repeatButtonVisible
        tvTimer.text = getString(R.string.profile_code_timer, action.timer)
        // An empty error string means no error: it hides the message and clears the input's error
        // mark.
        tvError.isVisible = action.error.isNotEmpty()
        tvError.text = action.error
        codeInput.error = action.error.isNotEmpty()
    }

    /**
     * Goes back to the More tab's start and on from there, so the sign-in screens leave the back
     * stack.
     */
    private fun openFromMore(actionId: Int) {
        val navController = findNavController()
        // Passing false keeps morePageFragment and removes everything above it, this screen
        // included. The id passed next must therefore be an action of morePageFragment.
        navController.popBackStack(R.id.morePageFragment, false)
        navController.navigate(actionId)
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.DefaultState -> setState(isLoading = false, isEmpty = false)
            is BaseViewModel.BaseState.LoadingState -> setState(isLoading = true, isEmpty = false)
            is BaseViewModel.BaseState.ErrorState -> {
                // Content is shown again before the toast, so a failed request leaves the code
                // input usable.
                setState(isLoading = false, isEmpty = false)
                showToastMessage(state.errorMessage)
            }
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        // Actions other than UpdateInfo are ignored.
        when (action) {
            is CodeInputAction.UpdateInfo -> updateInfo(action)
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is CodeInputEffects.OpenProfileScreen ->
                openFromMore(R.id.action_morePageFragment_to_authorizedProfileFragment)
            is CodeInputEffects.OpenNameInput -> {
                val navController = findNavController()
                // The action belongs to this screen, so navigation is skipped once it is no longer
                // current, for example when the effect arrives again after the name step is open.
                if (navController.currentDestination?.id == destinationId) {
                    // This screen stays under the name step: Back from there finds it no longer
                    // loading.
                    viewModel.setViewState(BaseViewModel.BaseState.DefaultState)
                    navController.navigate(
                        R.id.action_codeInputFragment_to_nameInputFragment,
                        bundleOf(ARG_PROFILE to effect.profile)
                    )
                }
            }
            is CodeInputEffects.OpenLoginScreen -> {
                // The toast is shown before leaving, while this fragment is still attached.
                showToastMessage(effect.message)
                openFromMore(R.id.action_morePageFragment_to_unauthorizedProfileFragment)
            }
        }
    }

    companion object {
        /**
         * Keys read from this fragment's arguments in onViewCreated; callers must put values under
         * the same names.
         */
        const val ARG_ACTION_ID = "codeActionId"
        const val ARG_NAME = "name"
        const val ARG_PHONE = "phone"
        const val ARG_MODE = "mode"
        /** The argument NameInputFragment reads the new user's profile from. */
        const val ARG_PROFILE = "profile"
    }
}
