/*
 * Shows the products of one menu category with a subcategory strip, a search box and a filter
 * button, and turns each user gesture into an event for MenuDetailsViewModel. onViewCreated sets
 * up the filter-result listener and two observers, then asks the view model to load the category
 * from the navigation args. onStart sends a further request each time the fragment starts. The
 * view model answers through observeViewState, observeViewAction and observeViewEffects, which
 * refill and scroll the two lists, toggle the progress bar or navigate. Cart updates come from the
 * activity-scoped CartMainViewModel and are forwarded as CartUpdated events, while quantity taps
 * go straight to that cart model.
 */
package ru.talneno.`as`.presentation.ui.fragments.menu.details

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentMenuDetailsBinding
import ru.talneno.`as`.databinding.ItemProductBinding
import ru.talneno.`as`.databinding.ItemSubcategoryBinding
import ru.talneno.`as`.presentation.models.menu.RecyclerMainMenuItem
import ru.talneno.`as`.presentation.models.menu.RecyclerMenuFilterItemModel
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.common.BaseFragment
import ru.talneno.`as`.presentation.ui.fragments.main.MainFragment
import ru.talneno.`as`.presentation.ui.view.IncrementView
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.main.CartMainViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.main.CartMainViewModel.MainCartActions
import ru.talneno.`as`.presentation.ui.viewmodels.main.CartMainViewModel.MainCartEvents
import ru.talneno.`as`.presentation.ui.viewmodels.main.MainViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsAction
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEffect
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEvent
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsState
import ru.talneno.`as`.utils.getColorAttribute
import ru.talneno.`as`.utils.loadWithoutPlaceholder
import ru.talneno.`as`.utils.setSafeOnClickListener
import ru.talneno.`as`.utils.toPriceText
import ru.talneno.`as`.utils.with
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItemsWithNotify
import ru.talneno.`as`.utils.recycler.viewHolderFrom

@AndroidEntryPoint
class MenuDetailsFragment :
    Hilt_MenuDetailsFragment<RootActivity, MainFragment>(R.layout.fragment_menu_details) {

    /**
     * Both models are scoped to the activity, so this screen shares their instances with the other
     * screens of that activity.
     */
    private val cartViewModel: CartMainViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        if (effect is MenuDetailsEffect.GoToDetails) {
            // The details screen gets the category name as its title, or the app name when the
            // args carry no name.
            val toDetailsFragment =
                MenuDetailsFragmentDirections.actionMenuDetailsFragmentToProductDetailsFragment(
                    args.categoryName ?: getString(R.string.app_name),
                    effect.product
                )
            navigateTo(toDetailsFragment)
        } else if (effect is MenuDetailsEffect.OpenFilters) {
            // The lists are converted to arrays for the navigation arguments; the filter screen's
            // answer comes back through the "filter_result_key" listener registered in
            // onViewCreated.
            val action = MenuDetailsFragmentDirections
                .actionMenuDetailsFragmentToMenuFilterFragment(
                    effect.menu.toTypedArray(),
                    effect.filterInclusions.toTypedArray(),
                    effect.filterExclusions.toTypedArray()
                )
            navigateTo(action)
        } else if (effect is MenuDetailsEffect.UserStatus) {
            // Only a logged-out status gives feedback; a logged-in status does nothing here.
            if (!effect.isLogged) {
                showToastMessage(R.string.error_not_authorized)
            }
        }
    }

    override fun bind() = with(binding) {
        ivBack.setOnClickListener { findNavController().navigateUp() }
        ivFilter.setOnClickListener {
            viewModel.obtainEvent(MenuDetailsEvent.OpenFilter)
        }
        // Each text change starts its own coroutine that waits 500 ms and then sends the text as a
        // query, with null sent as an empty string; a newer change does not cancel coroutines that
        // are still waiting.
        tietSearch.doOnTextChanged { text, _, _, _ ->
            lifecycleScope.launch {
                delay(500)
                viewModel.obtainEvent(MenuDetailsEvent.SearchByQuery(text?.toString() ?: ""))
            }
        }
        rvSubcategories.addElementsSpacing(
            R.dimen.spacing_20,
            R.dimen.spacing_12
        )
        // Both lists start empty; their items arrive through setItemsWithNotify in
        // observeViewAction.
        rvSubcategories.adapter = createSubcategoriesAdapter(emptyList())
        rvMenu.addElementsSpacing(
            R.dimen.size_0,
            R.dimen.spacing_16
        )
        rvMenu.addOnScrollListener(PageScrollListener())
        rvMenu.adapter = createMenuDetailsAdapter(emptyList())
        // The search key only hides the keyboard and consumes the action by returning true, since
        // the text watcher already sends the query; any other action returns false so the default
        // handling runs.
        tietSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Binds one product row: plain products get an editable counter wired to the cart, while
     * products with options or modifiers get a read-only counter whose taps request
     * GetProductsWithOptions.
     */
    fun createMenuDetailsAdapter(items: List<RecyclerProduct>) =
        createAdapter(
            items,
            { parent, _ -> viewHolderFrom(parent, inflater = ItemProductBinding::inflate) },
            { viewHolder, item, _ ->
                with(viewHolder.binding) {
                    ivItemPreview.loadWithoutPlaceholder(item.imageUrl)
                    tvTitle.text = item.title
                    tvInfo.text = item.info
                    if (item.badges.isEmpty()) {
                        tvLabel.isVisible = false
                    } else {
                        // Only the first badge is shown. A color without a leading '#' gets one,
                        // so "FF0000" and "#FF0000" parse to the same color; a null or empty color
                        // falls back to the theme's colorPrimary.
                        item.badges.first().also { badgeModel ->
                            val color = if (badgeModel.backgroundColor.isNullOrEmpty()) {
                                requireContext().getColorAttribute(androidx.appcompat.R.attr.colorPrimary)
                            } else {
                                Color.parseColor(
                                    if (badgeModel.backgroundColor.first() != '#') "#${badgeModel.backgroundColor}"
                                    else "${badgeModel.backgroundColor}"
                                )
                            }
                            tvLabel.backgroundTintList = ColorStateList.valueOf(color)
                            tvLabel.text = badgeModel.title
                            tvLabel.isVisible = true
                        }
                    }

                    // Rows are recycled, so the previous product's listeners are removed first;
                    // otherwise a tap could change the quantity of the item that was bound
                    // earlier.
                    increment.removeIncrementDecrementListeners()

                    // Used by both buttons: the counter passes the new count, and the cart view
                    // model applies it to this item.
                    fun incrementDecrementListener(newCount: Int) {
                        cartViewModel.obtainEvent(
                            MainCartEvents.ChangeQuantityOnCArt(item, newCount)
                        )
                    }

                    // A plain product shows its weight and its own count and price, and both
                    // buttons edit the cart directly.
                    if (item.otherProductOptions.isEmpty() && item.useModifiers.not()) {

                        tvWeight.isVisible = true
                        tvModifiersPrice.isVisible = false
                        tvWeight.text = item.weightStr
                        increment.number = item.countInCart
                        increment.price = item.price.toPriceText()
                        increment.viewMode = IncrementView.ViewMode.DEFAULT
                        increment.setIncrementListener { incrementDecrementListener(it) }
                        increment.setDecrementListener { incrementDecrementListener(it) }
                    } else {
                        tvWeight.isVisible = false
                        tvModifiersPrice.isVisible = true
                        tvModifiersPrice.text = getString(R.string.all_from, item.price.toPriceText())
                        // IMMUTABLE mode, and both buttons open the option choice instead of
                        // changing the cart.
                        increment.viewMode = IncrementView.ViewMode.IMMUTABLE
                        // The counter shows the total over all variants: countInCart 1 plus
                        // options holding 2 and 3 gives 6.
                        increment.number = (listOf(item.countInCart) +
                                item.otherProductOptions.map { it.countInCart }).sum()
                        increment.price = getString(R.string.all_select)
                        increment.setIncrementListener {
                            viewModel.obtainEvent(MenuDetailsEvent.GetProductsWithOptions(item))
                        }
                        increment.setDecrementListener {
                            viewModel.obtainEvent(MenuDetailsEvent.GetProductsWithOptions(item))
                        }
                    }
                    // The lambda returns the negation of hasOptions. A product with options sends
                    // GetProductsWithOptions and returns false; a plain product sends nothing and
                    // returns true.
                    increment.setPriceClickListener {
                        (item.otherProductOptions.isNotEmpty() || item.useModifiers)
                            .also { hasOptions ->
                                if (hasOptions) {
                                    viewModel.obtainEvent(MenuDetailsEvent.GetProductsWithOptions(item))
                                }
                            }.not()
                    }

                    ivFav.setImageResource(
                        if (item.isFavorite) R.drawable.ic_fav_enabled else R.drawable.ic_fav_disabled
                    )
                    // Sends the inverse of the state captured when the row was bound; the icon
                    // changes only when the list is rebound with updated items.
                    ivFav.setOnClickListener {
                        val newFav = !item.isFavorite
                        viewModel.obtainEvent(
                            MenuDetailsEvent.UpdateFavoriteItem(item.id, newFav)
                        )
                    }

                    // A tap elsewhere on the row also sends GetProductsWithOptions, for plain
                    // products too.
                    rootView.setSafeOnClickListener {
                        viewModel.obtainEvent(MenuDetailsEvent.GetProductsWithOptions(item))
                    }
                }
            }
        )

    /**
     * Binds one subcategory chip: the item sets its checked state, and a tap asks the view model
     * to select that subcategory by id.
     */
    fun createSubcategoriesAdapter(items: List<RecyclerMainMenuItem>) =
        createAdapter(
            items,
            { parent, _ -> viewHolderFrom(parent, inflater = ItemSubcategoryBinding::inflate) },
            { viewHolder, item, _ ->
                viewHolder.binding.rootView.apply {
                    text = item.name
                    isChecked = item.isSelected
                    setOnClickListener {
                        viewModel.obtainEvent(MenuDetailsEvent.ChangeSelectedCategory(item.id))
                    }
                }
            }
        )

    /**
     * Category id, name and loadAllCategories flag from navigation; used to start loading, to set
     * the title and to title the details screen.
     */
    val args by navArgs<MenuDetailsFragmentArgs>()
    override val viewModel: MenuDetailsViewModel by viewModels()
    override val binding by viewBinding<FragmentMenuDetailsBinding>()
    override val destinationId: Int = R.id.menuDetailsFragment

    /**
     * Holds the only collector of main effects. It runs in the fragment's scope, not the view's,
     * so it survives when the view is recreated.
     */
    private var mainEffectsJob: Job? = null

    private fun observeCartViewModel() {
        // Tied to the view lifecycle: each new view starts one collector, and that collector stops
        // with its view, so repeated onViewCreated calls do not stack collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            cartViewModel.viewActions.collect {
                if (it is MainCartActions.CartUpdated) {
                    viewModel.obtainEvent(MenuDetailsEvent.CartUpdated(it.cart))
                }
            }
        }
    }

    private fun observeMainViewModel() {
        // Once per fragment: ResetMenu may come while this tab is detached and its view is gone.
        if (mainEffectsJob != null) return
        mainEffectsJob = lifecycleScope.launch {
            mainViewModel.viewEffects.collect {
                if (it == MainViewModel.MainEffects.ResetMenu) {
                    // Navigation is postponed until the fragment is at least started.
                    lifecycleScope.launchWhenStarted {
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    override fun observeViewState(state: BaseViewModel.State) {
        // EmptyState hides the progress bar directly, a missing category leaves the screen, and
        // any other state is ignored.
        when (state) {
            is BaseViewModel.BaseState.LoadingState -> showProgress(true)
            is BaseViewModel.BaseState.EmptyState -> binding.progress.isVisible = false
            is BaseViewModel.BaseState.ErrorState -> showToastMessage(state.errorMessage)
            is BaseViewModel.BaseState.DefaultState -> showProgress(false)
            MenuDetailsState.CategoryNotFound -> {
                findNavController().navigateUp()
            }

            else -> {}
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is MenuDetailsAction.UpdateDetailsMenu -> with(binding) {
                // Products and the filter icon are refreshed on every update; the title and the
                // strip position are set only when there are subcategories.
                rvMenu.setItemsWithNotify(action.products)
                applyFilters(action.filtersIsActive)
                rvSubcategories.setItemsWithNotify(action.subcategories)
                if (action.subcategories.isNotEmpty()) {
                    ivTitle.text = args.categoryName ?: getString(R.string.app_name)
                    rvSubcategories.scrollToPosition(action.selectedSubcategoryIndex)
                }
                // A null index leaves the product list where it is; otherwise the row is placed 20
                // px below the top. The cast requires rvMenu to use a LinearLayoutManager.
                action.productIndexToScroll?.also {
                    (rvMenu.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(it, 20)
                }
            }

            is MenuDetailsAction.ScrollTo -> with(binding) {
                // The strip animates to the selection while the product list jumps straight to the
                // target row.
                rvSubcategories.setItemsWithNotify(action.subcategories)
                rvSubcategories.smoothScrollToPosition(action.selectedSubcategoryIndex)
                (rvMenu.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(action.productIndexToScroll, 20)
            }

            is MenuDetailsAction.ScrollSubCategories -> with(binding) {
                // Only the strip moves; the product list keeps its position.
                rvSubcategories.setItemsWithNotify(action.subcategories)
                rvSubcategories.smoothScrollToPosition(action.selectedSubcategoryIndex)
            }
        }
    }

    private fun showProgress(isLoading: Boolean) {
        binding.progress.isVisible = isLoading
    }

    /**
     * Swaps the filter icon to show whether any filter is active.
     */
    fun applyFilters(isFiltersAdded: Boolean) = with(binding) {
        ivFilter.setImageResource(
            if (isFiltersAdded) {
                R.drawable.ic_filter_active
            } else {
                R.drawable.ic_filter_inactive
            }
        )
    }

    /**
     * Reports the position only when scrolling stops, so a fling yields one event rather than one
     * per frame.
     */
    inner class PageScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            handleScroll(recyclerView)
        }
    }

    /**
     * Away from both ends, the middle visible row picks the category: first 4 and last 9 give (4 +
     * 9) / 2 = 6. At an edge the view model gets a flag instead, true for the bottom; a list that
     * cannot scroll either way counts as bottom.
     */
    fun handleScroll(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val isScrollBottom = !recyclerView.canScrollVertically(1)
        val isScrollTop = !recyclerView.canScrollVertically(-1)
        if (!isScrollBottom && !isScrollTop) {
            val last = layoutManager.findLastVisibleItemPosition()
            val first = layoutManager.findFirstVisibleItemPosition()
            viewModel.obtainEvent(
                MenuDetailsEvent.ChangeCategoryByMenuScrollPosition(
                    (first + last) / 2
                )
            )
        } else {
            viewModel.obtainEvent(
                MenuDetailsEvent.ChangeCategoryByLastScrollPosition(isScrollBottom)
            )
        }
    }

    override fun onDestroyView() {
        // Restores the top toolbar that onViewCreated hid.
        parentActivity?.setTopToolbarVisibility()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the details and filter screens, so this
        // request repeats each time the screen comes back.
        viewModel.obtainEvent(MenuDetailsEvent.GetLocalItems)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity?.setTopToolbarVisibility(false)
        // Receives the filter screen's result; with this fragment as lifecycle owner it is
        // delivered only while the fragment is started. A missing or wrongly typed array becomes
        // an empty list through the safe casts.
        parentFragmentManager.setFragmentResultListener(
            "filter_result_key", this
        ) { _, bundle ->
            val filterExc = bundle.getParcelableArray(
                "filter_exclusions"
            ) as? Array<RecyclerMenuFilterItemModel>
            val filterInc = bundle.getParcelableArray(
                "filter_inclusions"
            ) as? Array<RecyclerMenuFilterItemModel>
            viewModel.obtainEvent(
                MenuDetailsEvent.ApplyFilter(
                    filterInclusions = filterInc?.toList() ?: emptyList(),
                    filterExclusions = filterExc?.toList() ?: emptyList(),
                )
            )
        }

        // The cart observer runs for each new view; the main observer returns early after its
        // first call.
        observeCartViewModel()
        observeMainViewModel()

        // A null or non-numeric id becomes null: "12" gives 12 and "abc" gives null.
        viewModel.obtainEvent(
            MenuDetailsEvent.InitDetailsMenu(
                categoryId = args.categoryId?.toLongOrNull(),
                categoryName = args.categoryName,
                loadAllCategories = args.loadAllCategories
            )
        )
    }
}
