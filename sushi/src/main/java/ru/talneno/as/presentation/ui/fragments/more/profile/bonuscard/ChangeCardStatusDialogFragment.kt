/*
 * Fills the shared confirm-action layout with this dialog's text and wires its two buttons.
 * Confirm sends ChangeCardStatus to the view model, and close pops the back stack. The view model
 * answers through states and effects. States toggle the progress bar and show error toasts.
 * Effects either open the code screen with the returned action id or close the dialog.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile.bonuscard

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.DialogConfirmActionBinding
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ChangeCardStatusViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ChangeCardStatusViewModel.ChangeCardStatusEffects
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ChangeCardStatusViewModel.ChangeCardStatusEvents
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.ChangeCardStatusViewModel.ChangeCardStatusState

/**
 * Asks whether to raise the bonus card's level. The request returns an action id, and the SMS
 * code for it is entered on the next screen.
 */
@AndroidEntryPoint
class ChangeCardStatusDialogFragment : Hilt_ChangeCardStatusDialogFragment(R.layout.dialog_confirm_action) {

    /**
     * Scoped to this fragment, so the view model lives only as long as the dialog's back stack
     * entry.
     */
    override val viewModel: ChangeCardStatusViewModel by viewModels()
    override val binding: DialogConfirmActionBinding by viewBinding(CreateMethod.INFLATE)

    override fun bind() {
        with(binding) {
            tvDescription.text = "Повысить статус бонусной карты? Для подтверждения придёт SMS-код."
            // The layout holds two button rows; only the normal-order row is shown.
            layoutButtons.isVisible = true
            layoutButtonsReversed.isVisible = false
            btnConfirm.text = "Повысить"
            btnClose.setText(R.string.all_cancel)
            btnConfirm.setOnClickListener {
                viewModel.obtainEvent(ChangeCardStatusEvents.ChangeCardStatus)
            }
            btnClose.setOnClickListener { findNavController().navigateUp() }
        }
    }

    /**
     * isInvisible hides the content but keeps its space, so the dialog keeps its size while the
     * progress bar shows.
     */
    private fun setLoading(isLoading: Boolean) = with(binding) {
        layoutContent.isInvisible = isLoading
        progressBar.isVisible = isLoading
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.DefaultState -> setLoading(false)
            is BaseViewModel.BaseState.LoadingState -> setLoading(true)
            is BaseViewModel.BaseState.ErrorState -> {
                setLoading(false)
                // Loading is ended before the toast so the content returns at the same time as the
                // message.
                showToastMessage(state.errorMessage)
            }
            is ChangeCardStatusState.ErrorState -> {
                setLoading(false)
                // An empty message ends loading without showing a toast.
                if (state.message.isNotEmpty()) showToastMessage(state.message)
            }
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is ChangeCardStatusEffects.ChangeSuccess -> {
                val navController = findNavController()
                // Navigates only while this dialog is still the current destination. A repeated
                // effect after the code screen has opened would otherwise start the action from
                // the wrong destination, where NavController throws IllegalArgumentException.
                if (navController.currentDestination?.id == R.id.changeCardStatusDialogFragment) {
                    navController.navigate(
                        ChangeCardStatusDialogFragmentDirections
                            .actionChangeCardStatusDialogFragmentToChangeStatusCodeFragment(effect.actionId)
                    )
                }
            }
            is ChangeCardStatusEffects.Close -> findNavController().navigateUp()
        }
    }
}
