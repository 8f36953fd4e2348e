/*
 * Prompts the user to fill in their name and birthday, reusing the confirm-action layout. It hides
 * the normal button row and shows the reversed one instead. The reversed "close" button is
 * labelled to indicate the details now and opens profile details. The reversed "confirm" button is
 * labelled "later" and only dismisses the dialog.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.DialogConfirmActionBinding
import ru.talneno.`as`.presentation.ui.fragments.common.BaseDialogFragment
import ru.talneno.`as`.utils.with

class FillNameAndBirthDayDialog : BaseDialogFragment(R.layout.dialog_confirm_action) {

    override val binding by viewBinding<DialogConfirmActionBinding>(CreateMethod.INFLATE)

    override fun bind() = with(binding) {

        tvDescription.setText(R.string.profile_fill_name_and_birthday)
        layoutButtons.isVisible = false
        layoutButtonsReversed.isVisible = true

        btnCloseRev.setText(R.string.all_indicate)
        btnConfirmRev.setText(R.string.all_later)

        // The button roles are swapped compared with their ids: the close slot carries the action
        // that leads on, and the confirm slot carries the postponing one.
        btnCloseRev.setOnClickListener {
            FillNameAndBirthDayDialogDirections.actionFillNameAndBirthDayDialogToProfileDetailsFragment()
                .also { findNavController().navigate(it) }
        }
        btnConfirmRev.setOnClickListener { dismiss() }
    }
}
