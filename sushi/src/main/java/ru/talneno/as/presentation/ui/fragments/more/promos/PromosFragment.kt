/*
 * Shows promos as a list of image cards and opens a details screen for the tapped card. bind()
 * prepares the list with an empty adapter and the empty-list text, then asks the view model for
 * promos. The view model answers in two ways. An UpdatePromos action hands the rows to the list.
 * State changes toggle the progress indicator and the empty message. The two views share one rule:
 * every progress change hides the empty message first.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.promos

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentWithRecyclerBinding
import ru.talneno.`as`.databinding.ItemImageCardBinding
import ru.talneno.`as`.presentation.models.promos.RecyclerPromoOrNewsModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.common.BaseFragment
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.promos.PromosViewModel
import ru.talneno.`as`.utils.loadWithPlaceholder
import ru.talneno.`as`.utils.with
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItems
import ru.talneno.`as`.utils.recycler.viewHolderFrom

@AndroidEntryPoint
class PromosFragment : Hilt_PromosFragment<RootActivity>(R.layout.fragment_with_recycler) {
    override val viewModel: PromosViewModel by viewModels()
    override val binding: FragmentWithRecyclerBinding by viewBinding(CreateMethod.BIND)
    override val destinationId: Int = R.id.promosFragment

    override fun bind() {
        with(binding) {
            rvList.addElementsSpacing(R.dimen.size_0, R.dimen.size_16)
            // The adapter starts with no rows so the list is attached before any data arrives;
            // setContent supplies the rows later.
            rvList.adapter = createPromosAdapter(emptyList())
            tvEmptyMessage.text = getString(R.string.promos_empty)
        }
        // The request is sent last, after spacing, adapter and empty text are set, so any answer
        // finds the list ready.
        viewModel.obtainEvent(PromosViewModel.PromosEvent.GetPromos)
    }

    fun createPromosAdapter(items: List<RecyclerPromoOrNewsModel>): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemImageCardBinding>> {
        return createAdapter(items, { parent, _ ->
            parent.viewHolderFrom(ItemImageCardBinding::inflate)
        }) { viewHolder, item, _ ->
            with(viewHolder.binding) {
                ivContent.loadWithPlaceholder(item.imageUrl)

                // Each bound row sets its own listener that captures that row's item, so a tap
                // passes the promo shown on that card to the details screen.
                rootView.setOnClickListener {
                    navigateTo(
                        PromosFragmentDirections.actionPromosFragmentToPromoOrNewsDetailsFragment()
                            .setDetails(item)
                    )
                }
            }
        }
    }

    private fun setContent(promos: List<RecyclerPromoOrNewsModel>) {
        binding.rvList.setItems(promos)
    }

    /**
     * This also hides the empty message on every call, including when loading ends.
     */
    private fun showProgress(isLoading: Boolean) = with(binding) {
        progress.isVisible = isLoading
        tvEmptyMessage.isVisible = false
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is PromosViewModel.PromosAction.UpdatePromos -> setContent(action.promos)
        }
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.ErrorState -> {
                showProgress(false)
                // After an error the empty message stays hidden and only the toast reports the
                // problem.
                showToastMessage(state.errorMessage)
            }
            is BaseViewModel.BaseState.DefaultState -> showProgress(false)
            is BaseViewModel.BaseState.LoadingState -> showProgress(true)
            is BaseViewModel.BaseState.EmptyState -> {
                // The order matters: showProgress(false) hides the empty message, so it must run
                // before the message is shown again.
                showProgress(false)
                binding.tvEmptyMessage.isVisible = true
            }
        }
    }
}
