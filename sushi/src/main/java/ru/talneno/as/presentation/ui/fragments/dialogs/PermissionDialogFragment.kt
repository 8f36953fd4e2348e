/*
 * Dialog that shows a permission explanation with a positive and a negative button whose labels
 * come from the navigation arguments. Either button posts a Boolean under RESULT_FIELD_KEY to
 * args.resultKey, true for positive and false for negative, then navigates back.
 */
package ru.talneno.`as`.presentation.ui.fragments.dialogs

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.DialogConfirmActionBinding
import ru.talneno.`as`.presentation.ui.fragments.common.BaseDialogFragment

/**
 * Explains why the app asks for a permission before the system asks. The answer goes back under
 * args.resultKey as RESULT_FIELD_KEY: true for the positive button, false for the negative one.
 */
class PermissionDialogFragment : BaseDialogFragment(R.layout.dialog_confirm_action) {

    override val binding: DialogConfirmActionBinding by viewBinding(DialogConfirmActionBinding::class.java, CreateMethod.INFLATE)
    val args: PermissionDialogFragmentArgs by navArgs()

    override fun bind() {
        with(binding) {
            tvDescription.text = args.description
            // The layout also has a reversed button row; only the normal row is shown here.
            layoutButtons.visibility = View.VISIBLE
            layoutButtonsReversed.visibility = View.GONE
            // The positive label comes from the argument named postiveButton.
            btnConfirm.text = args.postiveButton
            btnClose.text = args.negativeButton
            btnConfirm.setOnClickListener { setFragmentResultAndGoBack(true) }
            btnClose.setOnClickListener { setFragmentResultAndGoBack(false) }
        }
    }

    private fun setFragmentResultAndGoBack(result: Boolean) {
        // The result is posted before navigating up; leaving the dialog any other way posts
        // nothing, so the caller gets no answer then.
        setFragmentResult(args.resultKey, bundleOf(RESULT_FIELD_KEY to result))
        findNavController().navigateUp()
    }

    companion object {
        /**
         * Key inside the result bundle that holds the Boolean answer.
         */
        const val RESULT_FIELD_KEY = "permission_dialog_res"
    }
}
