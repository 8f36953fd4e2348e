/*
 * Shows a dialog where the user enters an amount to spend from a balance, sends it to a listening
 * fragment through the fragment result API and reacts to the events that come back. The bind
 * method wires the views: confirm is enabled only for non-empty, non-zero input, and pressing it
 * switches to a loading state and posts the value under AUTO_RUB_DIALOG. Replies arrive under
 * AUTO_RUB_DIALOG_EVENT and may carry an error, a replacement model, a close flag or a success
 * amount. When the view is destroyed, the dialog posts once more with the last sent value and a
 * closed flag.
 */
package ru.talneno.`as`.presentation.ui.fragments.dialogs

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.core.content.ContextCompat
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
import ru.talneno.`as`.databinding.DialogAutoRubBinding
import ru.talneno.`as`.presentation.models.cart.InputConfirmUpdateModel
import ru.talneno.`as`.presentation.ui.fragments.common.BaseDialogFragment
import ru.talneno.`as`.utils.toPriceText
import ru.talneno.`as`.utils.with

class AutoRubDialog : BaseDialogFragment(R.layout.dialog_auto_rub) {
    override val binding: DialogAutoRubBinding by viewBinding(DialogAutoRubBinding::class.java, CreateMethod.INFLATE)

    val args: AutoRubDialogArgs by navArgs()
    /**
     * Holds the value last sent by confirm; it stays null if the user never confirmed, and
     * onDestroyView reports it as is.
     */
    private var sentResult: String? = null

    /**
     * AUTO_RUB_DIALOG and AUTO_RUB_DIALOG_EVENT are request keys, one per direction; the others
     * are bundle keys inside those results.
     */
    companion object {
        const val AUTO_RUB_DIALOG = "auto_rub_dialog"
        const val AUTO_RUB_DIALOG_CONFIRM = "auto_rub_dialog_confirm"
        const val AUTO_RUB_DIALOG_EVENT = "auto_rub_dialog_event"
        const val AUTO_RUB_DIALOG_EVENT_CLOSE = "auto_rub_dialog_event_close"
        const val AUTO_RUB_DIALOG_EVENT_ERROR = "auto_rub_dialog_event_error"
        const val AUTO_RUB_DIALOG_EVENT_SUCCESS = "auto_rub_dialog_event_success"
        const val AUTO_RUB_DIALOG_EVENT_UPDATE = "auto_rub_dialog_event_update_data"
        const val AUTO_RUB_DIALOG_CLOSED = "auto_rub_dialog_closed"
    }

    override fun bind() = with(binding) {
        layoutContent.isVisible = true
        layoutEdit.isVisible = true
        layoutSuccess.isVisible = false

        // Both amounts are formatted rounded and without a currency symbol to fill the description
        // string.
        val currentBalance = args.balance.toPriceText(currency = "", isRounded = true)
        val availableCost = args.availableCoast.toPriceText(currency = "", isRounded = true)

        tvInputTitle.text = getString(R.string.cart_use_auto_rub_description, currentBalance, availableCost)

        ivArrow.setOnClickListener { dialog?.dismiss() }
        btnCancel.setOnClickListener { dialog?.dismiss() }

        btnConfirm.isEnabled = false

        edValue.inputType = InputType.TYPE_CLASS_NUMBER
        edValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // toIntOrNull gives 0 for "0" or "00", which disables the button, but gives null
                // for text beyond Int range such as "99999999999", which is not 0 and so leaves it
                // enabled.
                btnConfirm.isEnabled = text.isNullOrEmpty().not() &&
                    text?.toString()?.toIntOrNull() != 0
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(text: Editable?) {}
        })

        btnConfirm.setOnClickListener {
            setLoadingState()

            // orEmpty turns a null Editable into an empty string.
            sentResult = edValue.text?.toString().orEmpty()
            setFragmentResult(AUTO_RUB_DIALOG, bundleOf(AUTO_RUB_DIALOG_CONFIRM to sentResult))
        }
        edValue.inputType = InputType.TYPE_CLASS_NUMBER

        btnContinueSuccess.setOnClickListener {
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }

        // Each key is checked on its own, so one result may carry several and they are applied in
        // this order: error, update, close, success.
        setFragmentResultListener(AUTO_RUB_DIALOG_EVENT) { _, result ->
            val errorMessage = result.getString(AUTO_RUB_DIALOG_EVENT_ERROR)
            val updatedModel = result[AUTO_RUB_DIALOG_EVENT_UPDATE] as? InputConfirmUpdateModel
            val shouldClose = result[AUTO_RUB_DIALOG_EVENT_CLOSE] as? Boolean
            val autoRub = result[AUTO_RUB_DIALOG_EVENT_SUCCESS] as? Double

            errorMessage?.let {
                setDefaultState()

                val navController = findNavController()
                // The info dialog is opened only while this dialog is still the current
                // destination, so a late result does not navigate from whatever screen is on top.
                if (navController.currentDestination == navController.findDestination(R.id.autoRubDialog)) {
                    val action = InputConfirmDialogDirections.actionInputConfirmDialogToInfoDialogFragment(it)
                    navController.navigate(action)
                }
            }

            updatedModel?.let(::updateData)

            if (shouldClose == true) {
                // launchWhenResumed holds the navigation until the fragment is resumed, so a
                // result that arrives while it is paused is applied later.
                lifecycleScope.launchWhenResumed {
                    findNavController().navigateUp()
                }
            }

            // On success, the edit area is swapped for the success layout that shows the formatted
            // amount.
            autoRub?.let {
                lifecycleScope.launchWhenResumed {
                    binding.apply {
                        progressBar.isVisible = false
                        layoutContent.isVisible = true
                        layoutEdit.isVisible = false

                        layoutSuccess.isVisible = true
                        tvLoyaltyCoast.text = getString(R.string.cart_auto_rub, it.toPriceText(currency = "", isRounded = true))
                    }
                }
            }
        }
    }

    /**
     * Only leaves the loading state; which of the edit or success layouts is shown is left
     * unchanged.
     */
    private fun setDefaultState() = with(binding) {
        progressBar.isVisible = false
        layoutContent.isVisible = true
    }

    /**
     * isInvisible keeps the content's space in the layout while the progress bar shows.
     */
    private fun setLoadingState() = with(binding) {
        progressBar.isVisible = true
        layoutContent.isInvisible = true
    }

    override fun onDestroyView() {
        // This runs on every view destruction, whether after success, cancel or a configuration
        // change.
        setFragmentResult(AUTO_RUB_DIALOG, bundleOf(
            AUTO_RUB_DIALOG_CONFIRM to sentResult,
            AUTO_RUB_DIALOG_CLOSED to true
        ))

        super.onDestroyView()
    }

    /**
     * Clearing the field fires the text watcher, which disables confirm; the later isEnabled
     * assignment then overrides that from isErrorMessage.
     */
    fun updateData(updatedModel: InputConfirmUpdateModel) {
        setDefaultState()

        binding.apply {
            edValue.text?.clear()
            updatedModel.title?.let {
                tvInputTitle.text = it
            }

            updatedModel.inputHint?.let {
                edValue.hint = it
            }
            // The hint turns red for an error model and white otherwise.
            edValue.setHintTextColor(ContextCompat.getColor(requireContext(),
                if (updatedModel.isErrorMessage) R.color.color_text_red else R.color.color_white))

            btnConfirm.isEnabled = !updatedModel.isErrorMessage
        }
    }

}
