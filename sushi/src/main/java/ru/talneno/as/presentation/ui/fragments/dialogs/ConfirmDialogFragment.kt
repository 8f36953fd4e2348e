/*
 * Shows a yes/no confirmation whose text, button labels and layout come from navigation arguments,
 * and reports the user's choice as a Boolean fragment result. Whichever button layout is shown,
 * its buttons call setFragmentResultAndGoBack, which publishes the result and then navigates up.
 */
package ru.talneno.`as`.presentation.ui.fragments.dialogs

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.DialogConfirmActionBinding
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class ConfirmDialogFragment : Hilt_ConfirmDialogFragment(R.layout.dialog_confirm_action) {

    override val binding by viewBinding<DialogConfirmActionBinding>(CreateMethod.INFLATE)
    val args: ConfirmDialogFragmentArgs by navArgs()

    override fun bind() {
        with(binding) {
            tvDescription.setText(args.description)
            // There are two button layouts, and reverseButtons picks one. The other is set to GONE
            // so that only one pair is visible and can be tapped.
            if (args.reverseButtons) {
                layoutButtons.visibility = View.GONE
                layoutButtonsReversed.visibility = View.VISIBLE
                btnConfirmRev.text = args.positiveButtonText
                btnCloseRev.text = args.negativeButtonText

                // The positive button still reports true in the reversed layout; only the
                // arrangement changes.
                btnConfirmRev.setOnClickListener { setFragmentResultAndGoBack(true) }
                btnCloseRev.setOnClickListener { setFragmentResultAndGoBack(false) }
            } else {
                layoutButtons.visibility = View.VISIBLE
                layoutButtonsReversed.visibility = View.GONE
                btnConfirm.text = args.positiveButtonText
                btnClose.text = args.negativeButtonText

                btnConfirm.setOnClickListener { setFragmentResultAndGoBack(true) }
                btnClose.setOnClickListener { setFragmentResultAndGoBack(false) }
            }
        }
    }

    fun setFragmentResultAndGoBack(result: Boolean) {
        // A null resultKey falls back to RESULT_CONFIRM_REQUEST_KEY, so callers that pass no key
        // must listen on that shared key.
        setFragmentResult(
            args.resultKey ?: RESULT_CONFIRM_REQUEST_KEY,
            bundleOf(RESULT_IS_CONFIRM_FIELD_KEY to result)
        )
        // The result is set before navigating up, so it is already waiting when the previous
        // destination resumes.
        findNavController().navigateUp()
    }

    /**
     * Shared keys that callers use to register their listener and to read the confirmed flag from
     * the bundle.
     */
    companion object {
        const val RESULT_IS_CONFIRM_FIELD_KEY = "RESULT_CONFIRM_FIELD_KEY"
        const val RESULT_CONFIRM_REQUEST_KEY = "RESULT_CONFIRM_REQUEST_KEY"
    }

}
