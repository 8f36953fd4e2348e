/*
 * Shows an order's status: a countdown, a list of name/value details and support phones.
 * GetOrderStatus is the initial event that asks for the data. Loading and error states switch the
 * progress bar against the content. A ShowOrderStatusInfo action hands an OrderStatusInfo to
 * showInfo, which fills the list and phones and then restarts the countdown. The running
 * CountDownTimer is kept in timer so that a newer info and onDestroyView can cancel it.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart.delivery

import android.os.CountDownTimer
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentOrderStatusBinding
import ru.talneno.`as`.databinding.ItemProfileOrderStatusBinding
import ru.talneno.`as`.presentation.models.cart.delivery.OrderStatusInfo
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerOrderStatusDetail
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderStatusViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderStatusViewModel.OrderStatusAction
import ru.talneno.`as`.presentation.ui.viewmodels.cart.OrderStatusViewModel.OrderStatusEvent
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.phoneTo
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItems
import ru.talneno.`as`.utils.recycler.viewHolderFrom
import java.util.concurrent.TimeUnit

/**
 * Status of the user's last order: a countdown to its readiness, its details and the support
 * phones of the selected city.
 */
@AndroidEntryPoint
class OrderStatusFragment : Hilt_OrderStatusFragment<RootActivity>(R.layout.fragment_order_status) {

    override val binding: FragmentOrderStatusBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: OrderStatusViewModel by viewModels()
    override val destinationId: Int = R.id.orderStatusFragment
    override val initialEvent: BaseViewModel.Event = OrderStatusEvent.GetOrderStatus

    /**
     * The one running countdown, or null; startTimer replaces it and onDestroyView clears it.
     */
    private var timer: CountDownTimer? = null

    override fun bind() {
        with(binding) {
            rvDetails.adapter = createDetailsAdapter()
            btnGoToMenu.setOnClickListener {
                // Leaves the screen the way the system back button does, through the activity's
                // back dispatcher.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun createDetailsAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemProfileOrderStatusBinding>> =
        createAdapter<RecyclerOrderStatusDetail, BaseRecyclerAdapter.ViewHolder<ItemProfileOrderStatusBinding>>(
            emptyList(),
            { parent, _ -> parent.viewHolderFrom(ItemProfileOrderStatusBinding::inflate) },
            { holder, item, _ ->
                with(holder.binding) {
                    tvOrderType.text = item.name
                    tvOrderCost.text = item.value
                    // Only name and value are used. The date and balance views of the row layout
                    // are hidden on every bind, recycled rows included.
                    tvOrderDate.isVisible = false
                    tvOrderBalance.isVisible = false
                }
            }
        )

    private fun showInfo(info: OrderStatusInfo) = with(binding) {
        rvDetails.setItems(info.details)
        // Phones are listed one per line, so two numbers give two lines, but a tap passes only the
        // first to phoneTo. With no phones the text and its label are hidden and a tap does
        // nothing.
        tvPhones.text = info.supportPhones.joinToString("\n")
        tvPhones.isVisible = info.supportPhones.isNotEmpty()
        tvSupportInfo.isVisible = info.supportPhones.isNotEmpty()
        tvPhones.setOnClickListener {
            info.supportPhones.firstOrNull()?.let { phoneTo(it) }
        }
        startTimer(info)
    }

    /**
     * Counts timeToFinish (milliseconds, see toOrderStatusInfo) down to zero; an ended order shows no timer.
     */
    private fun startTimer(info: OrderStatusInfo) {
        // A new info can arrive while a countdown runs. Cancelling first keeps two timers from
        // writing to tvTimer at once.
        timer?.cancel()
        binding.tvTimer.isVisible = !info.orderIsEnded
        if (info.orderIsEnded) return
        // A negative timeToFinish is clamped to 0, so an overdue order finishes at once and shows
        // 00:00. Ticks come every 1000 ms.
        timer = object : CountDownTimer(info.timeToFinish.coerceAtLeast(0), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                // Seconds are truncated, then split into minutes and seconds. 125000 ms gives 125
                // s, shown as 02:05, and 59999 ms shows 00:59. Minutes are not capped at 59, so
                // 3725000 ms shows 62:05.
                binding.tvTimer.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                binding.tvTimer.text = String.format("%02d:%02d", 0, 0)
            }
        }.start()
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView so that no tick or finish touches the binding once
        // the view is gone. Nulling it lets the next view start clean.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    private fun showProgress(isLoading: Boolean) = with(binding) {
        progress.isVisible = isLoading
        llContent.isVisible = !isLoading
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.LoadingState -> showProgress(true)
            is BaseViewModel.BaseState.DefaultState -> showProgress(false)
            is BaseViewModel.BaseState.ErrorState -> {
                showProgress(false)
                showToastMessage(state.errorMessage)
            }
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is OrderStatusAction.ShowOrderStatusInfo -> showInfo(action.info)
        }
    }
}
