/*
 * Shows the cart's product list and passes each row's quantity and replace actions to
 * CartProductsViewModel. It also exchanges cart data with a CartScreenViewModel shared with the
 * parent fragment and a CartMainViewModel shared across the activity. When this fragment's view
 * model emits UpdateCart, the list is refilled and the cart, button and bottom-panel settings are
 * pushed into the shared screen model. Its state stream chooses which of the progress bar, list or
 * empty layout is visible. The screen model's effects and shared actions are collected once per
 * view lifecycle, starting from onStart. A blocked item opens a stop-list dialog whose result
 * becomes a replace or remove event on the activity model.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentCartProductsBinding
import ru.talneno.`as`.databinding.ItemProductInCartBinding
import ru.talneno.`as`.presentation.models.args.StopListArgs
import ru.talneno.`as`.presentation.models.cart.CartViewState
import ru.talneno.`as`.presentation.models.cart.delivery.StopListInfo
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartProductsViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.main.CartMainViewModel
import ru.talneno.`as`.utils.loadWithoutPlaceholder
import ru.talneno.`as`.utils.toPriceText
import ru.talneno.`as`.utils.with
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItemsWithNotify
import ru.talneno.`as`.utils.recycler.viewHolderFrom

@AndroidEntryPoint
class CartProductsFragment :
    Hilt_CartProductsFragment<RootActivity, CartFragment>(R.layout.fragment_cart_products) {

    override val binding: FragmentCartProductsBinding by viewBinding(FragmentCartProductsBinding::bind)
    override val viewModel: CartProductsViewModel by viewModels()
    val cartMainViewModel: CartMainViewModel by activityViewModels()
    /**
     * The owner is rootFragment, so this fragment and its parent work with the same
     * CartScreenViewModel instance and see the same events.
     */
    val cartScreenViewModel: CartScreenViewModel by viewModels(ownerProducer = { rootFragment })

    /**
     * Holds the view lifecycle that already has collectors. onStart compares against it, so a
     * recreated view gets new collectors while repeated starts of the same view add no duplicates.
     */
    private var observedViewOwner: LifecycleOwner? = null

    override var destinationId: Int? = R.id.cartProductsFragment

    private var lastCart: List<RecyclerProduct>? = null

    override fun bind() = with(binding) {
        lastCart = null
        // Each bind makes a new adapter with an empty list. Rows show up once observeViewAction
        // calls setItemsWithNotify for an UpdateCart action.
        rvCart.adapter = createCartAdapter()
        rvCart.addElementsSpacing(R.dimen.spacing_16, R.dimen.spacing_6)
        btnGoToMenu.setOnClickListener { rootFragment.goToMenu() }
    }

    @SuppressLint("SetTextI18n")
    fun createCartAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemProductInCartBinding>> {
        return createAdapter(
            emptyList<RecyclerProduct>(),
            { parent, _ ->
                parent.viewHolderFrom(ItemProductInCartBinding::inflate).also { holder ->
                    holder.binding.increment.setIncrementerHeight(R.dimen.size_26)
                    holder.binding.increment.setIncrementerWidth(R.dimen.size_90)
                }
            }
        ) { viewHolder, item, _ ->
            with(viewHolder.binding) {
                ivProduct.loadWithoutPlaceholder(item.imageUrl)
                tvTitle.setText(item.title)
                tvWeight.text = item.weightStr
                // An empty weight string hides the weight label instead of leaving a blank line.
                tvWeight.isVisible = item.weightStr.isNotEmpty()
                tvPrice.text = item.price.toPriceText()

                // A blocked item swaps the quantity control for the blocked label and replace
                // button. All three are set on every bind, so a recycled holder never keeps the
                // previous item's visibility.
                increment.isVisible = !item.isBlocked
                tvIsBlocked.isVisible = item.isBlocked
                btnReplace.isVisible = item.isBlocked

                // The same sizes as at holder creation are applied again on every bind.
                increment.setIncrementerHeight(R.dimen.size_26)
                increment.setIncrementerWidth(R.dimen.size_90)
                increment.setNumber(item.countInCart)
                tvSubTitle.isVisible = !item.composition.isNullOrEmpty()
                // A null composition yields "()", which stays unseen because the line above hides
                // the label for null or empty text.
                tvSubTitle.text = "(" + (item.composition ?: "") + ")"
                increment.setPrice("0")

                // Increment and decrement send the same ChangeQuantity event carrying the new
                // count. The view model decides what that count means for the cart.
                increment.setIncrementListener { newValue ->
                    viewModel.obtainEvent(CartProductsViewModel.CartProductsEvent.ChangeQuantity(item, newValue))
                }

                increment.setDecrementListener { newValue ->
                    viewModel.obtainEvent(CartProductsViewModel.CartProductsEvent.ChangeQuantity(item, newValue))
                }

                btnReplace.setOnClickListener {
                    // The view model may answer with an OpenAnalogsDialog effect, which
                    // observeViewEffects turns into the stop-list dialog.
                    viewModel.obtainEvent(CartProductsViewModel.CartProductsEvent.ReplaceClick(item))
                }
            }
        }
    }

    private fun observeCartViewModel() {
        // launchWhenStarted pauses collection while the view is below STARTED. The scope belongs
        // to the view lifecycle, so these collectors end when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            cartScreenViewModel.viewEffects.collect { effect ->
                when (effect) {
                    is CartScreenViewModel.CartScreenEffect.ButtonContinueClicked -> {
                        val args = CartProductsFragmentDirections.actionCartProductsFragmentToDeliveryFragment()
                        navigateTo(args)
                    }
                }
            }
        }

        // A second collector is needed because shared actions arrive on a separate stream from
        // effects.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            cartScreenViewModel.viewSharedActions.collect { action ->
                when (action) {
                    is CartScreenViewModel.CartScreenSharedAction.OrderUpdated -> {
                        // Order price and prepare data from the shared screen model are fed back
                        // into this fragment's view model.
                        val event = CartProductsViewModel.CartProductsEvent.SharedDataUpdated(
                            orderPrice = action.orderPrice,
                            prepareData = action.prepareData
                        )
                        viewModel.obtainEvent(event)
                    }
                }
            }
        }
    }

    private fun setFragmentResultListenerAndOpenStopListDialog(info: StopListInfo) {
        // The listener is registered before navigating so the dialog's result can be delivered.
        // Its key must match the "stop_list_key" passed in the dialog args below.
        setFragmentResultListener("stop_list_key") { _, bundle ->
            @Suppress("DEPRECATION")
            val item = bundle.getParcelable<Parcelable>("stop_list_position") as? StopListArgs
            item?.let {
                // A chosen newProduct produces ReplaceProductFromOrder, while a null newProduct
                // falls through to RemoveProductFromCart for the same product.
                cartMainViewModel.obtainEvent(
                    item.newProduct?.let { new ->
                        CartMainViewModel.MainCartEvents.ReplaceProductFromOrder(item.product, new)
                    } ?: CartMainViewModel.MainCartEvents.RemoveProductFromCart(item.product)
                )
            }
        }
        val args = CartProductsFragmentDirections.actionCartProductsFragmentToStopListDialog(
            "stop_list_key",
            info
        )
        navigateTo(args)
    }

    /**
     * Loading wins over empty, for example isLoading = true with isEmpty = true gives IS_LOADING.
     */
    fun getViewState(
        isLoading: Boolean,
        isEmpty: Boolean,
    ): CartViewState = if (isLoading) {
        CartViewState.IS_LOADING
    } else if (isEmpty) {
        CartViewState.IS_EMPTY
    } else {
        CartViewState.DEFAULT
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is CartProductsViewModel.CartProductsAction.UpdateCart -> {
                binding.rvCart.setItemsWithNotify(action.cart)
                cartScreenViewModel.obtainEvent(
                    CartScreenViewModel.CartScreenEvent.SetActualCart(
                        cart = action.cart,
                        cartItems = action.cartItems,
                        cartInfo = action.cartInfo
                    )
                )
                // The continue button is enabled on every cart update, while the bottom panel's
                // visibility follows buttonIsEnabled.
                cartScreenViewModel.obtainEvent(CartScreenViewModel.CartScreenEvent.SetEnableButton(true))
                cartScreenViewModel.obtainEvent(CartScreenViewModel.CartScreenEvent.SetVisibleBottomPanel(action.buttonIsEnabled))
            }
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is CartProductsViewModel.CartProductsEffect.OpenAnalogsDialog -> {
                setFragmentResultListenerAndOpenStopListDialog(effect.info)
            }
        }
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.DefaultState -> {
                setState(isLoading = false, isEmpty = false)
            }

            is BaseViewModel.BaseState.LoadingState -> {
                setState(isLoading = true, isEmpty = false)
            }

            is BaseViewModel.BaseState.EmptyState -> {
                setState(isLoading = false, isEmpty = true)
            }

            is BaseViewModel.BaseState.ErrorState -> {
                // An error only shows a toast and leaves the progress, list and empty views as
                // they were.
                showToastMessage(state.errorMessage)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // InitCart runs in onCreate, so it fires once per fragment instance rather than on each
        // view recreation.
        viewModel.obtainEvent(CartProductsViewModel.CartProductsEvent.InitCart)
    }

    override fun onStart() {
        super.onStart()
        // Order data is cleared on every start, before collectors are attached for a new view.
        cartScreenViewModel.obtainEvent(CartScreenViewModel.CartScreenEvent.ClearOrderData)
        if (observedViewOwner !== viewLifecycleOwner) {
            observedViewOwner = viewLifecycleOwner
            observeCartViewModel()
        }
    }

    override fun setState(isLoading: Boolean, isEmpty: Boolean) = with(binding) {
        // CartViewState supplies the three visibility flags, so each state shows its own mix of
        // progress bar, list and empty layout.
        getViewState(isLoading, isEmpty).let {
            progressBar.isVisible = it.progressBarVisible
            rvCart.isVisible = it.cartVisible
            layoutEmpty.isVisible = it.emptyVisible
        }
    }
}
