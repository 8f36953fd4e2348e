/*
 * Dialog that shows the text passed under ARG_DESCRIPTION and closes through navigation when its
 * button is pressed; it sends no result back.
 */
package ru.talneno.`as`.presentation.ui.fragments.dialogs

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.DialogInfoBinding
import ru.talneno.`as`.presentation.ui.fragments.common.BaseDialogFragment

/**
 * Shows a message (the "description" argument of the actions leading here) with one button that
 * closes it.
 */
class InfoDialogFragment : BaseDialogFragment(R.layout.dialog_info) {

    override val binding: DialogInfoBinding by viewBinding(DialogInfoBinding::class.java, CreateMethod.INFLATE)

    /**
     * A missing key gives an empty message instead of null, but requireArguments throws if the
     * fragment has no arguments at all.
     */
    private val description: String
        get() = requireArguments().getString(ARG_DESCRIPTION).orEmpty()

    override fun bind() {
        with(binding) {
            tvDescription.text = description
            btnClose.setOnClickListener { findNavController().navigateUp() }
        }
    }

    companion object {
        const val ARG_DESCRIPTION = "description"

        /**
         * Builds the bundle under the same key the description getter reads.
         */
        fun args(description: String) = bundleOf(ARG_DESCRIPTION to description)
    }
}
