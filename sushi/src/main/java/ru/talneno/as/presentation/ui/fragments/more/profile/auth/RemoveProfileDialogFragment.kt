/*
 * Shows a confirmation dialog for removing the profile and reacts to the removal view model.
 * Tapping confirm sends a RemoveProfile event, and tapping close navigates up. Loading, default
 * and error states switch between the content and the progress bar; error states can also show a
 * toast. A RemovingSuccess effect opens the code input screen in PROFILE_REMOVING mode with the
 * effect's actionId.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile.auth

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.DialogConfirmActionBinding
import ru.talneno.`as`.domain.data.models.profile.CodeInputFragmentMode
import ru.talneno.`as`.presentation.ui.fragments.common.BaseDialogFragment
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.LogoutViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.RemoveProfileViewModel
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class RemoveProfileDialogFragment :
  Hilt_RemoveProfileDialogFragment(
    R.layout.dialog_confirm_action
  ) {

  override val viewModel: RemoveProfileViewModel by viewModels()
  /**
   * The binding is created by inflation rather than bound to an existing view.
   */
  override val binding: DialogConfirmActionBinding by viewBinding(CreateMethod.INFLATE)

  override fun bind() {
    with(binding) {
      tvDescription.setText(R.string.profile_remove_profile_description)
      layoutButtonsReversed.isVisible = true
      // Only the reversed button row is used, so the standard row is hidden to avoid showing two
      // sets of buttons.
      layoutButtons.isVisible = false
      btnConfirmRev.setText(R.string.all_remove)
      btnCloseRev.setText(R.string.profile_not_confirm_remove)
      btnConfirmRev.setOnClickListener {
        viewModel.obtainEvent(RemoveProfileViewModel.RemoveProfileEvents.RemoveProfile)
      }
      btnCloseRev.setOnClickListener {
        findNavController().navigateUp()
      }
    }
  }

  private fun setDefaultState() {
    with(binding) {
      layoutContent.isVisible = true
      progressBar.isVisible = false
    }
  }

  private fun setLoadingState() {
    with(binding) {
      // isInvisible keeps the content's space in the layout, so the dialog keeps its size while
      // the progress bar shows.
      layoutContent.isInvisible = true
      progressBar.isVisible = true
    }
  }

  private fun setErrorState(errorMessage: String) {
    setDefaultState()
    // An empty message still restores the content but skips the toast.
    if (errorMessage.isNotEmpty()) showToastMessage(errorMessage)
  }

  override fun observeViewState(state: BaseViewModel.State) {
    when (state) {
      is BaseViewModel.BaseState.DefaultState -> setDefaultState()
      is BaseViewModel.BaseState.LoadingState -> setLoadingState()
      is BaseViewModel.BaseState.ErrorState -> {
        // errorMessage is treated as a string resource id and converted to Int; when it is null,
        // nothing changes, so a visible progress bar stays up.
        state.errorMessage?.let { int ->
          resources.getString(int.toInt()).also { message ->
            setErrorState(message)
          }
        }
      }
      is LogoutViewModel.LogoutState.ErrorState -> setErrorState(state.message)
    }
  }


  override fun observeViewEffects(effect: BaseViewModel.Effect) {
    // Effects other than RemovingSuccess are ignored.
    when (effect) {
      is RemoveProfileViewModel.RemoveProfileEffects.RemovingSuccess -> {
        findNavController().also { navController ->
          // Navigate only while this dialog is still the current destination
          if (navController.currentDestination == navController.findDestination(R.id.removeProfileDialogFragment)) {
            // The effect's actionId and PROFILE_REMOVING mode are passed as arguments to the code
            // input screen.
            navController.navigate(
              RemoveProfileDialogFragmentDirections.actionRemoveProfileDialogFragmentToCodeInputFragment(
                effect.actionId, CodeInputFragmentMode.PROFILE_REMOVING
              )
            )
          }
        }
      }
    }
  }
}
