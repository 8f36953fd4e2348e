/*
 * bind installs the adapter and a scroll listener, then requests page 0. Every request goes
 * through loadPage, which records the page and raises isLoading before sending
 * GetNotificationsEvent. Answers come back as actions from the shared view model and apply only
 * when their type matches this tab: ShowNotifications replaces the list, AddNotifications appends
 * to it, and ErrorLoadNotifications steps page back. The fields page, isLoading and
 * lastPageReached are shared by the scroll listener and the action observer. Between them, the
 * next page is asked for only when no answer is pending and the last page came back full.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile.notification

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.data.entities.remote.response.profile.NotificationsResponse
import ru.talneno.`as`.databinding.FragmentWithRecyclerBinding
import ru.talneno.`as`.databinding.ItemProfileOrderStatusBinding
import ru.talneno.`as`.domain.data.params.profile.NotificationsParams
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.main.MainFragment
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.NotificationsViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.NotificationsViewModel.NotificationsAction
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.NotificationsViewModel.NotificationsEvent
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.addItems
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.getItemCount
import ru.talneno.`as`.utils.recycler.setItems
import ru.talneno.`as`.utils.recycler.viewHolderFrom

/**
 * One tab of the notifications screen (all, orders or promotions), loaded page by page as the
 * list is scrolled. The tabs share the notifications screen's view model and keep only the
 * answers of their own type. A tap marks a notification read and opens its order or promotion.
 */
@AndroidEntryPoint
class NotificationsFilterTabFragment :
    Hilt_NotificationsFilterTabFragment<RootActivity, MainFragment>(R.layout.fragment_with_recycler) {

    companion object {
        /**
         * The key "type" must match the one the type property reads.
         */
        fun newInstance(type: NotificationsParams.NotificationsRequestType): NotificationsFilterTabFragment {
            val newFragment = NotificationsFilterTabFragment()
            newFragment.arguments = bundleOf("type" to type)
            return newFragment
        }
    }

    /**
     * Stays ALL unless set through newInstance; the arguments keep it when the tab is made again.
     */
    private val type by lazy {
        // A missing bundle or a value of another class both fall back to ALL.
        arguments?.getSerializable("type") as? NotificationsParams.NotificationsRequestType ?: NotificationsParams.NotificationsRequestType.ALL
    }
    /**
     * Index of the last requested page; it changes before the answer arrives.
     */
    private var page = 0
    /**
     * True from a request until its answer or error, which keeps the scroll listener from
     * repeating the request.
     */
    private var isLoading = false
    /**
     * Set once an answer holds fewer than PAGINATOR_PAGE items; it stops further requests.
     */
    private var lastPageReached = false

    override val binding: FragmentWithRecyclerBinding by viewBinding(CreateMethod.BIND)
    // Shared with the parent fragment
    override val viewModel: NotificationsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun bind() = with(binding) {
        rvList.addElementsSpacing(R.dimen.size_0, R.dimen.size_16)
        rvList.adapter = createNotificationsAdapter()
        // RecyclerView also calls onScrolled with zero offsets when a layout changes the visible
        // range. So a first page too short to fill the screen still triggers the next one.
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Other layout managers give no position, and then nothing is loaded.
                val lastVisible = (recyclerView.layoutManager as? LinearLayoutManager)
                    ?.findLastVisibleItemPosition() ?: return
                val count = recyclerView.getItemCount<NotificationsResponse>()
                // With 20 items, count - 1 is 19, so once position 19 is visible, page + 1 is
                // requested.
                if (!isLoading && !lastPageReached && lastVisible >= count - 1) loadPage(page + 1)
            }
        })
        // isLoading is already true when the first scroll callback arrives, so page 1 waits for
        // this answer.
        loadPage(0)
    }

    private fun loadPage(newPage: Int) {
        // Stored first so the error handler can step back from it.
        page = newPage
        isLoading = true
        viewModel.obtainEvent(NotificationsEvent.GetNotificationsEvent(type, newPage))
    }

    private fun createNotificationsAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemProfileOrderStatusBinding>> =
        createAdapter<NotificationsResponse, BaseRecyclerAdapter.ViewHolder<ItemProfileOrderStatusBinding>>(
            emptyList(),
            { parent, _ -> parent.viewHolderFrom(ItemProfileOrderStatusBinding::inflate) },
            { holder, item, _ ->
                with(holder.binding) {
                    tvOrderType.text = item.title.orEmpty()
                    tvOrderDate.text = item.text.orEmpty()
                    // The order-status row layout is reused here, so its cost field is hidden and
                    // its balance field carries the unread dot.
                    tvOrderCost.isVisible = false
                    // An unread notification is marked with a dot.
                    tvOrderBalance.text = "●"
                    // Any isViewed other than 1 counts as unread.
                    tvOrderBalance.isVisible = item.isViewed != 1
                    rootView.setOnClickListener { openNotification(item) }
                }
            }
        )

    private fun openNotification(item: NotificationsResponse) {
        // Notifications already read send no mark-read event.
        if (item.isViewed != 1) viewModel.obtainEvent(NotificationsEvent.SetNotificationsAsRead(item.id))
        val targetId = item.notificationsTarget?.targetId
        // The destination depends on the tab, not on the item. ORDERS always opens the order
        // status graph, ACTIONS opens the bonus card terms only when the item has a target id, and
        // ALL opens nothing.
        when (type) {
            NotificationsParams.NotificationsRequestType.ORDERS ->
                navigateFromParent(NotificationsFragmentDirections.actionNotificationsFragmentToOrderStatusNavGraph())
            NotificationsParams.NotificationsRequestType.ACTIONS -> if (targetId != null) {
                navigateFromParent(
                    NotificationsFragmentDirections.actionNotificationsFragmentToBonusCardTermsFragment(targetId)
                )
            }
            NotificationsParams.NotificationsRequestType.ALL -> Unit
        }
    }

    /**
     * The tab lives in the notifications screen's pager, so the check is made against that screen.
     */
    private fun navigateFromParent(directions: NavDirections) {
        // findNavController walks up from this tab to the host's controller, whose graph holds
        // notificationsFragment.
        navigateTo(directions, findNavController().findDestination(R.id.notificationsFragment))
    }

    override fun observeViewState(state: BaseViewModel.State) {
        // The full progress shows only while page 0 loads; later pages load without it.
        when (state) {
            is BaseViewModel.BaseState.LoadingState -> binding.progress.isVisible = page == 0
            is BaseViewModel.BaseState.DefaultState -> binding.progress.isVisible = false
            is BaseViewModel.BaseState.EmptyState -> binding.progress.isVisible = false
            is BaseViewModel.BaseState.ErrorState -> binding.progress.isVisible = false
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        // Every tab hears every answer from the shared view model, so the type checks below drop
        // answers meant for other tabs.
        when (action) {
            is NotificationsAction.ShowNotifications -> if (action.type == type) {
                isLoading = false
                // With PAGINATOR_PAGE - 1 items, no further page is asked for. With exactly
                // PAGINATOR_PAGE items, one more request is still allowed, and it may come back
                // empty.
                lastPageReached = action.data.size < NotificationsViewModel.PAGINATOR_PAGE
                binding.rvList.setItems(action.data)
                // Only a first-page answer sets the empty message; appended pages leave it as it
                // is.
                binding.tvEmptyMessage.isVisible = action.data.isEmpty()
            }
            is NotificationsAction.AddNotifications -> if (action.type == type) {
                isLoading = false
                lastPageReached = action.data.size < NotificationsViewModel.PAGINATOR_PAGE
                // The new items go after those already shown.
                binding.rvList.addItems(action.data)
            }
            is NotificationsAction.ErrorLoadNotifications -> if (action.type == type) {
                // A failed page 3 leaves page at 2, so the next trigger asks for 3 again. A failed
                // page 0 leaves -1, and the retry asks for 0.
                isLoading = false
                // The failed page is asked for again at the next scroll.
                page--
                showToastMessage(action.resId)
            }
        }
    }
}
