/*
 * Dialog that asks for one text value described by its navigation arguments and sends it to the
 * calling screen as a fragment result. It then shows a spinner and waits for the screen's answer.
 * An answer with an error message restores the form and shows that error under the field. An
 * answer with the close flag navigates back. The confirm button is enabled only while the field
 * holds non-blank text.
 */
package ru.talneno.`as`.presentation.ui.fragments.dialogs

import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.DialogInputConfirmBinding
import ru.talneno.`as`.presentation.ui.fragments.common.BaseDialogFragment

/**
 * Asks for one value (e.g. a promo code) described by args.model, typed as args.inputType. The
 * value goes back under INPUT_CONFIRM_DIALOG as INPUT_CONFIRM_DIALOG_CONFIRM and the dialog waits:
 * the screen answers on INPUT_CONFIRM_DIALOG_EVENT with an error to show or the close flag.
 */
class InputConfirmDialog : BaseDialogFragment(R.layout.dialog_input_confirm) {

    override val binding: DialogInputConfirmBinding by viewBinding(DialogInputConfirmBinding::class.java, CreateMethod.INFLATE)
    val args: InputConfirmDialogArgs by navArgs()

    override fun bind() {
        with(binding) {
            val model = args.model
            tvInputTitle.text = model.title
            tilValue.hint = model.inputHint
            // A null button title keeps the label from the layout.
            model.buttonTitle?.let { btnConfirm.text = it }
            edValue.inputType = args.inputType
            // Starts disabled; the watcher below enables it once the text is not blank, so three
            // spaces still leave it disabled.
            btnConfirm.isEnabled = false
            edValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    btnConfirm.isEnabled = !s.isNullOrBlank()
                    // Any edit clears an error shown from the previous answer.
                    tilValue.error = null
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            ivArrow.setOnClickListener { dismiss() }
            btnConfirm.setOnClickListener {
                // The form stays hidden until the screen answers; only an answer with an error
                // brings it back.
                setLoadingState(true)
                // The trimmed-to-nothing case cannot occur here because the button needs non-blank
                // text, but a null text is still sent as an empty string.
                setFragmentResult(
                    INPUT_CONFIRM_DIALOG,
                    bundleOf(INPUT_CONFIRM_DIALOG_CONFIRM to edValue.text?.toString().orEmpty())
                )
            }
        }
        // One answer bundle may carry both an error and the close flag, and both branches then
        // run; a bundle with neither changes nothing and leaves the spinner showing.
        setFragmentResultListener(INPUT_CONFIRM_DIALOG_EVENT) { _, result ->
            result.getString(INPUT_CONFIRM_DIALOG_EVENT_ERROR)?.let { error ->
                setLoadingState(false)
                binding.tilValue.error = error
            }
            if (result.getBoolean(INPUT_CONFIRM_DIALOG_EVENT_CLOSE)) {
                // Navigation waits until the dialog is resumed, so a close that arrives while it
                // is paused runs when it comes back.
                lifecycleScope.launchWhenResumed { findNavController().navigateUp() }
            }
        }
    }

    private fun setLoadingState(isLoading: Boolean) = with(binding) {
        progressBar.isVisible = isLoading
        // isInvisible keeps the content's space in the layout, so the dialog keeps its size while
        // the spinner shows.
        layoutContent.isInvisible = isLoading
    }

    companion object {
        const val INPUT_CONFIRM_DIALOG = "input_confirm_dialog"
        const val INPUT_CONFIRM_DIALOG_CONFIRM = "input_confirm_dialog_confirm"
        const val INPUT_CONFIRM_DIALOG_EVENT = "input_confirm_dialog_event"
        const val INPUT_CONFIRM_DIALOG_EVENT_CLOSE = "input_confirm_dialog_event_close"
        const val INPUT_CONFIRM_DIALOG_EVENT_ERROR = "input_confirm_dialog_event_error"
    }
}
