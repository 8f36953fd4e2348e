package ru.talneno.`as`.presentation.ui.fragments.more.profile.transactionhistory

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentProfileOrdersHistoryBinding
import ru.talneno.`as`.databinding.ItemProfileOrderStatusBinding
import ru.talneno.`as`.presentation.models.more.profile.transactionhistory.RecyclerTransactionHistoryItem
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.common.BaseFragment
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.Action
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.State
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.transactionhistory.TransactionHistoryViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.transactionhistory.TransactionHistoryViewModel.TransactionHistoryAction
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.transactionhistory.TransactionHistoryViewModel.TransactionHistoryEvent
import ru.talneno.`as`.utils.getDateString
import ru.talneno.`as`.utils.with
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItems
import ru.talneno.`as`.utils.recycler.viewHolderFrom

@AndroidEntryPoint
class TransactionHistoryFragment : Hilt_TransactionHistoryFragment<RootActivity>(R.layout.fragment_profile_orders_history) {
    /**
     * BIND attaches to the view already inflated from the constructor's layout rather than
     * inflating a second one.
     */
    override val binding: FragmentProfileOrdersHistoryBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: TransactionHistoryViewModel by viewModels()

    override val initialEvent = TransactionHistoryEvent.ObtainTransactionHistory

    override fun bind() {
        binding.with {
            // The adapter starts with no rows. Rows arrive only through the
            // TransactionHistoryObtain action, which calls setContent.
            rvHistory.adapter = createHistoryAdapter()

            rvHistory.addElementsSpacing(R.dimen.spacing_18, R.dimen.spacing_18)
        }
    }

    fun createHistoryAdapter() =
        createAdapter<RecyclerTransactionHistoryItem, BaseRecyclerAdapter.ViewHolder<ItemProfileOrderStatusBinding>>(
            emptyList(),
            viewHolderCreator = { parent, _ -> viewHolderFrom(parent, ItemProfileOrderStatusBinding::inflate) },
        ) { viewHolder, item, _ ->
            viewHolder.binding.with {
                tvOrderType.text = item.type
                tvOrderCost.text = item.totalCost
                tvOrderBalance.text = item.balanceChange
                // Shows the day, month and four-digit year separated by dots.
                tvOrderDate.text = getDateString(item.date, "dd.MM.yyyy")
            }
        }

    private fun setContent(items: List<RecyclerTransactionHistoryItem>) {
        binding.with {
            rvHistory.setItems(items)
        }
    }

    override fun observeViewAction(action: Action) {
        when (action) {
            is TransactionHistoryAction.TransactionHistoryObtain -> {
                setContent(action.history)
            }
        }
    }

    override fun observeViewState(state: State) {
        when (state) {
            is BaseState.DefaultState -> {
                setState(isLoading = false, isEmpty = false)
            }
            is BaseState.ErrorState -> {
                // Only a toast is shown here. Visibility keeps whatever the previous state set.
                showToastMessage(state.errorMessage)
            }
            is BaseState.LoadingState -> {
                setState(isLoading = true, isEmpty = false)
            }
            is BaseState.EmptyState -> {
                setState(isLoading = false, isEmpty = true)
            }
        }
    }

    /**
     * Visibility rules: loading shows only the progress. Otherwise the info block and list are
     * shown. The empty text appears only when the state is empty, and the divider only when there
     * is content.
     */
    override fun setState(isLoading: Boolean, isEmpty: Boolean) {
        binding.with {
            layoutInfo.isVisible = !isLoading
            rvHistory.isVisible = !isLoading
            tvEmpty.isVisible = !isLoading && isEmpty
            progress.isVisible = isLoading

            // Separates the info block from the list, so it is hidden when there are no rows to
            // separate.
            divider.isVisible = !isLoading && !isEmpty
        }
    }
}
