/*
 * Collects the cash amount the customer will pay with, so that change can be worked out, and
 * returns it to the caller through the Fragment Result API. Both buttons lead to
 * setFragmentResultAndDismiss, which rejects amounts below the order total before it publishes a
 * result.
 */
package ru.talneno.`as`.presentation.ui.fragments.dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.DialogInputTypeBinding
import ru.talneno.`as`.presentation.ui.fragments.common.BaseDialogFragment
import ru.talneno.`as`.utils.with

class ChangeDialogFragment : BaseDialogFragment(R.layout.dialog_input_type) {

    override val binding by viewBinding<DialogInputTypeBinding>(CreateMethod.INFLATE)
    val args: ChangeDialogFragmentArgs by navArgs()

    /**
     * Read lazily from the nav args, so it is first resolved on use, after the fragment has its
     * arguments.
     */
    val orderAmount: Double by lazy { args.args.orderAmount }

    override fun bind() {
        with(binding) {
            tvDescription.text = getString(R.string.cart_input_amount_for_change)
            edValue.hint = getString(R.string.cart_input_amount)
            btnConfirm.text = getString(R.string.cart_no_change)
            btnClose.text = getString(R.string.cart_apply)
            ivArrow.setOnClickListener { dismiss() }
            // The "no change" button reports exactly the order total and sets the flag saying no
            // extra cash is coming.
            btnConfirm.setOnClickListener {
                setFragmentResultAndDismiss(orderAmount, true)
            }
            btnClose.setOnClickListener {
                // Empty or non-numeric text gives null, so the tap does nothing: no toast, no
                // result, and the dialog stays open.
                edValue.text?.toString()?.trim()?.toDoubleOrNull()?.also {
                    setFragmentResultAndDismiss(it)
                }
            }
        }
    }

    fun setFragmentResultAndDismiss(
        amountToChange: Double,
        withoutExtraCash: Boolean = false
    ) {
        // Example: with orderAmount 500, entering 450 shows the toast and keeps the dialog open,
        // while 1000 is published.
        if (amountToChange < orderAmount) {
            showToastMessage(R.string.error_money_not_enough)
        } else {
            val key = args.args.resultKey
            // The listener registered under the caller's resultKey reads the amount and the flag
            // from this bundle.
            setFragmentResult(
                key, bundleOf(
                    "order_change" to amountToChange,
                    "without_extra_cash_key" to withoutExtraCash
                )
            )
            dismiss()
        }
    }
}
