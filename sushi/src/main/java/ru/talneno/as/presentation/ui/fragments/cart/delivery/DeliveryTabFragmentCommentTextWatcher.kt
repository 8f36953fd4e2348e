package ru.talneno.`as`.presentation.ui.fragments.cart.delivery

import android.text.Editable
import android.text.TextWatcher

import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderDeliveryTabViewModel

/**
 * Forwards comment edits to the view model once each change completes.
 */
class DeliveryTabFragmentCommentTextWatcher(fragment: DeliveryTabFragment) : TextWatcher {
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
        // Skipped while fieldsEditInCodeMode is true; a null Editable is sent as an empty string
        // rather than dropped.
        if (!fragment.fieldsEditInCodeMode) fragment.viewModel
            .obtainEvent(OrderDeliveryTabViewModel.OrderDeliveryTabEvent.CommentChanged(s?.toString() ?: ""))
    }

    private val fragment: DeliveryTabFragment

    init {
        this.fragment = fragment
    }
}
