/*
 * Confirms logout in a dialog built on the confirm-action layout. Confirm sends a Logout event to
 * LogoutViewModel, and cancel simply navigates up. The view model's results come back through
 * observeViewState, which toggles content against the progress bar, and observeViewEffects. On
 * success, observeViewEffects publishes a fragment result and pops the profile screen.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile.auth

import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.DialogConfirmActionBinding
import ru.talneno.`as`.presentation.ui.fragments.common.BaseDialogFragment
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.LogoutViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ProfilePhoneInputViewModel
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class LogoutDialogFragment : Hilt_LogoutDialogFragment(R.layout.dialog_confirm_action) {

    override val binding by viewBinding<DialogConfirmActionBinding>(CreateMethod.INFLATE)
    override val viewModel by viewModels<LogoutViewModel>()

    override fun bind() = with(binding) {

        tvDescription.setText(R.string.profile_logout_description)
        btnConfirm.setText(R.string.title_exit)
        btnClose.setText(R.string.all_cancel)

        btnConfirm.setOnClickListener {
            viewModel.obtainEvent(LogoutViewModel.LogoutEvents.Logout)
        }

        btnClose.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setDefaultState() = with(binding) {
        layoutContent.isVisible = true
        progressBar.isVisible = false
    }

    /**
     * The content is restored first so the user can retry after a failure. An empty message shows
     * no toast.
     */
    private fun setErrorState(errorMessage: String) {
        setDefaultState()
        if (errorMessage.isNotEmpty()) showToastMessage(errorMessage)
    }

    private fun setLoadingState() = with(binding) {
        // isInvisible keeps the content's space, so the dialog does not shrink while the progress
        // bar shows.
        layoutContent.isInvisible = true
        progressBar.isVisible = true
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is LogoutViewModel.LogoutEffects.LogoutSuccess -> {
                // Listeners read true under these literal keys, so their strings must match
                // exactly.
                setFragmentResult(
                    "RESULT_LOGOUT_REQUEST_KEY",
                    bundleOf("RESULT_LOGOUT_FIELD_KEY" to true)
                )
                // The pop is inclusive, so it removes authorizedProfileFragment and everything
                // above it, including this dialog.
                findNavController().popBackStack(R.id.authorizedProfileFragment, true)
            }
        }
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.DefaultState -> setDefaultState()
            is BaseViewModel.BaseState.LoadingState -> setLoadingState()
            is BaseViewModel.BaseState.ErrorState -> state.errorMessage?.let { setErrorState(resources.getString(it)) }
            is ProfilePhoneInputViewModel.ProfileState.ProfileErrorState -> setErrorState(state.commonError)
        }
    }
}
