/*
 * Lists favourite products in a recycler with a single view type and splits the work between two
 * view models. FavoriteViewModel, scoped to this fragment, handles favourite toggling, the list
 * contents and product lookups. The activity-scoped CartMainViewModel takes quantity changes for
 * simple products. UpdateFavoriteList refills the list and toggles the empty message, states drive
 * the progress bar and toasts, and GoToDetails opens the product details screen.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.favorite

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentWithRecyclerBinding
import ru.talneno.`as`.databinding.ItemProductBinding
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.view.IncrementView
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.main.CartMainViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.main.CartMainViewModel.MainCartEvents
import ru.talneno.`as`.presentation.ui.viewmodels.more.favorite.FavoriteViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.favorite.FavoriteViewModel.FavoriteAction
import ru.talneno.`as`.presentation.ui.viewmodels.more.favorite.FavoriteViewModel.FavoriteEffect
import ru.talneno.`as`.presentation.ui.viewmodels.more.favorite.FavoriteViewModel.FavoriteEvent
import ru.talneno.`as`.utils.loadWithoutPlaceholder
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItemsWithNotify
import ru.talneno.`as`.utils.recycler.viewHolderFrom
import ru.talneno.`as`.utils.toPriceText

/**
 * The signed-in user's favourite products: a heart removes one from the list, the counter puts it
 * in the cart, a tap on the card opens the product.
 */
@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment<RootActivity>(R.layout.fragment_with_recycler) {

    override val binding: FragmentWithRecyclerBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: FavoriteViewModel by viewModels()
    /**
     * activityViewModels returns the instance held by the host activity, so fragments of that
     * activity asking for it this way share the same cart model.
     */
    private val cartViewModel: CartMainViewModel by activityViewModels()
    override val destinationId: Int = R.id.favoriteFragment
    override val initialEvent: BaseViewModel.Event = FavoriteEvent.Init

    override fun bind() {
        with(binding) {
            // Row spacing is set before the adapter is attached.
            rvList.addElementsSpacing(R.dimen.size_0, R.dimen.size_16)
            rvList.adapter = createFavoritesAdapter()
        }
    }

    /**
     * One view type: every item uses the product card layout.
     */
    private fun createFavoritesAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemProductBinding>> =
        createAdapter<RecyclerProduct, BaseRecyclerAdapter.ViewHolder<ItemProductBinding>>(
            emptyList(),
            { parent, _ -> parent.viewHolderFrom(ItemProductBinding::inflate) },
            { holder, item, _ ->
                with(holder.binding) {
                    ivItemPreview.loadWithoutPlaceholder(item.imageUrl)
                    tvTitle.text = item.title
                    tvInfo.text = item.info
                    // Each bind sets every field because holders are reused for other products.
                    // The label and the modifiers price are always hidden here.
                    tvLabel.isVisible = false
                    tvWeight.text = item.weightStr
                    tvModifiersPrice.isVisible = false
                    // The heart is always shown filled because every listed item is a favourite. A
                    // tap asks the view model to change that state.
                    ivFav.setImageResource(R.drawable.ic_fav_enabled)
                    ivFav.setOnClickListener {
                        viewModel.obtainEvent(FavoriteEvent.OnChangeFavoriteState(item))
                    }
                    // Drops the previous product's listeners before new ones are attached, so a
                    // reused holder does not act on the old item.
                    increment.removeIncrementDecrementListeners()
                    // Simple products, with no other options and no modifiers, get a working
                    // counter.
                    if (item.otherProductOptions.isEmpty() && item.useModifiers.not()) {
                        increment.viewMode = IncrementView.ViewMode.DEFAULT
                        increment.number = item.countInCart
                        increment.price = item.price.toPriceText()
                        increment.setIncrementListener {
                            // Both buttons send the product and the value the counter gives its
                            // listener straight to the cart view model.
                            cartViewModel.obtainEvent(MainCartEvents.ChangeQuantityOnCArt(item, it))
                        }
                        increment.setDecrementListener {
                            cartViewModel.obtainEvent(MainCartEvents.ChangeQuantityOnCArt(item, it))
                        }
                    } else {
                        // Products with options are put in the cart from their card.
                        increment.viewMode = IncrementView.ViewMode.IMMUTABLE
                        // The counter is shown but locked. Any tap on it, like a tap on the card,
                        // asks FavoriteViewModel for the product with its options.
                        increment.number = item.countInCart
                        // The price slot shows a text label instead of a price.
                        increment.price = getString(R.string.all_select)
                        increment.setPriceClickListener {
                            viewModel.obtainEvent(FavoriteEvent.GetProductsWithOptions(item))
                            false
                        }
                        increment.setIncrementListener {
                            viewModel.obtainEvent(FavoriteEvent.GetProductsWithOptions(item))
                        }
                        increment.setDecrementListener {
                            viewModel.obtainEvent(FavoriteEvent.GetProductsWithOptions(item))
                        }
                    }
                    // A tap anywhere on the card goes the same way as a tap on the locked counter.
                    rootView.setOnClickListener {
                        viewModel.obtainEvent(FavoriteEvent.GetProductsWithOptions(item))
                    }
                }
            }
        )

    /**
     * Always hides the empty message. EmptyState turns it back on right after this call.
     */
    private fun showProgress(isLoading: Boolean) = with(binding) {
        progress.isVisible = isLoading
        tvEmptyMessage.isVisible = false
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.LoadingState -> showProgress(true)
            is BaseViewModel.BaseState.DefaultState -> showProgress(false)
            is BaseViewModel.BaseState.EmptyState -> {
                showProgress(false)
                binding.tvEmptyMessage.isVisible = true
            }
            is BaseViewModel.BaseState.ErrorState -> {
                showProgress(false)
                showToastMessage(state.errorMessage)
            }
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is FavoriteAction.UpdateFavoriteList -> {
                // Replaces the list. The empty message follows the new list, so an empty list
                // shows it even without an EmptyState.
                binding.rvList.setItemsWithNotify(action.items)
                binding.tvEmptyMessage.isVisible = action.items.isEmpty()
            }
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is FavoriteEffect.GoToDetails -> {
                val navController = findNavController()
                // Navigates only while this fragment is the current destination, so a repeated
                // effect after leaving does not call navigate with an action the new destination
                // lacks.
                if (navController.currentDestination?.id == destinationId) {
                    // The details screen receives the app name under the category key and the
                    // product under the product key.
                    navController.navigate(
                        R.id.action_favoriteFragment_to_productDetailsFragment,
                        bundleOf("category" to getString(R.string.app_name), "product" to effect.product)
                    )
                }
            }
        }
    }
}
