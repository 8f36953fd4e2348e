package ru.talneno.`as`.presentation.ui.fragments.cart.delivery

import android.text.Editable
import android.text.TextWatcher

import ru.talneno.`as`.databinding.FragmentOrderDeliveryTabBinding
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel

class DeliveryTabFragmentTiltPhoneListener(
    fragment: DeliveryTabFragment,
    binding: FragmentOrderDeliveryTabBinding
) : TextWatcher {
    /**
     * This method is called to notify you that, within s, the count characters beginning at start
     * have just replaced old text that had length before
     */
    public override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * This method is called to notify you that, within s, the count characters beginning at start
     * are about to be replaced by new text with length after
     */
    public override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * This method is called to notify you that, somewhere within s, the text has been changed
     */
    public override fun afterTextChanged(s: Editable?) {
        // No event is sent while fieldsEditInCodeMode is true. The text comes from the field
        // itself rather than s, and a null text becomes an empty string.
        if (!fragment.fieldsEditInCodeMode) fragment.viewModel.obtainEvent(
            OrderDeliveryTabViewModel.OrderDeliveryTabEvent.PhoneChanged(
                binding.tiltPhone.text?.toString() ?: ""
            )
        )
        // Validation runs on every change, even in code mode, unlike the event above.
        fragment.validatePhone()
    }

    private val fragment: DeliveryTabFragment
    private val binding: FragmentOrderDeliveryTabBinding

    init {
        this.fragment = fragment
        this.binding = binding
    }
}
