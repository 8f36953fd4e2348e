/*
 * Shows the analogs of a stop-listed product as a single-choice list and sends the user's decision
 * back to the screen that opened it. The navigation arguments supply the message, the analogs and
 * the result key. Selection state lives in StopListViewModel: the dialog seeds it with an Init
 * event, then sends ChangeSelectedAnalog and GetSelectedItem events. An UpdateVariants action
 * redraws the list and the Replace button. A ReplaceCurrentItemWith effect closes the dialog with
 * the chosen analog, while Delete closes it at once with no analog.
 */
package ru.talneno.`as`.presentation.ui.fragments.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.DialogStopListBinding
import ru.talneno.`as`.databinding.ItemRadiobuttonBinding
import ru.talneno.`as`.presentation.models.args.StopListArgs
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerAnalogVariant
import ru.talneno.`as`.presentation.ui.fragments.common.BaseDialogFragment
import ru.talneno.`as`.presentation.ui.viewmodels.cart.StopListViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.StopListViewModel.StopListAction
import ru.talneno.`as`.presentation.ui.viewmodels.cart.StopListViewModel.StopListEffect
import ru.talneno.`as`.presentation.ui.viewmodels.cart.StopListViewModel.StopListEvent
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItemsWithNotify
import ru.talneno.`as`.utils.recycler.viewHolderFrom

/**
 * A product of the order is on the stop list: offers its analogs. "Replace" returns
 * StopListArgs(product, chosen analog), "Delete" StopListArgs(product, null), under args.resultKey
 * as RESULT_FIELD_KEY.
 */
@AndroidEntryPoint
class StopListDialog : Hilt_StopListDialog(R.layout.dialog_stop_list) {

    /**
     * INFLATE makes the delegate inflate the layout itself rather than bind to a view the fragment
     * has already created.
     */
    override val binding: DialogStopListBinding by viewBinding(DialogStopListBinding::class.java, CreateMethod.INFLATE)
    override val viewModel: StopListViewModel by viewModels()
    /**
     * Carries info (message, affected product, analogies) and resultKey, the key the caller
     * listens on for the result.
     */
    val args: StopListDialogArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the view model with the analogs as they were passed, selection flags included.
        viewModel.obtainEvent(StopListEvent.Init(args.info.analogies))
    }

    override fun bind() {
        with(binding) {
            val info = args.info
            tvDescription.text = info.errorMessage
            // With an empty analog list only the empty message and Delete are left.
            tvEmptyMessage.isVisible = info.analogies.isEmpty()
            // Replace stays disabled until some analog is selected; with no analogs any() is
            // false, so it never enables.
            btnReplace.isEnabled = info.analogies.any { it.isSelected }
            rvAnalogs.adapter = createAnalogsAdapter(info.analogies)
            // The list is not read here; the selected analog comes back as a
            // ReplaceCurrentItemWith effect, which closes the dialog.
            btnReplace.setOnClickListener { viewModel.obtainEvent(StopListEvent.GetSelectedItem) }
            // A null analog becomes StopListArgs(product, null), meaning the product is removed
            // rather than replaced.
            btnDelete.setOnClickListener { setFragmentResultAndGoBack(null) }
        }
    }

    private fun createAnalogsAdapter(items: List<RecyclerAnalogVariant>): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemRadiobuttonBinding>> =
        createAdapter<RecyclerAnalogVariant, BaseRecyclerAdapter.ViewHolder<ItemRadiobuttonBinding>>(
            items,
            { parent, _ -> parent.viewHolderFrom(ItemRadiobuttonBinding::inflate) },
            { holder, item, _ ->
                with(holder.binding.root) {
                    text = item.product.title
                    isChecked = item.isSelected
                    // A click only reports the choice; the radio button's checked state is redrawn
                    // when UpdateVariants brings a new list.
                    setOnClickListener { viewModel.obtainEvent(StopListEvent.ChangeSelectedAnalog(item)) }
                }
            }
        )

    private fun setFragmentResultAndGoBack(analog: RecyclerAnalogVariant?) {
        setFragmentResult(
            args.resultKey,
            bundleOf(RESULT_FIELD_KEY to StopListArgs(args.info.affectedProduct, analog?.product))
        )
        // The result is stored before navigating up, so it is already waiting when the caller
        // becomes active again.
        findNavController().navigateUp()
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is StopListAction.UpdateVariants -> {
                binding.rvAnalogs.setItemsWithNotify(action.products)
                // Recomputed from each new list, so the button follows the current selection.
                binding.btnReplace.isEnabled = action.products.any { it.isSelected }
            }
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is StopListEffect.ReplaceCurrentItemWith -> setFragmentResultAndGoBack(effect.itemToReplace)
        }
    }

    companion object {
        /**
         * Bundle key of the StopListArgs in the result; the caller must read the same key.
         */
        const val RESULT_FIELD_KEY = "stop_list_position"
    }
}
