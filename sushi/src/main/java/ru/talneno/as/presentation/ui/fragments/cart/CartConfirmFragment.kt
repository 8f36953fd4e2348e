/*
 * Shows the cart confirmation step: contact, delivery and price details, the order's products and
 * extra items, and a checkbox for paying with bonus "auto rub". User input goes as events to an
 * activity-scoped CartConfirmViewModel, and this fragment renders that model's states, actions and
 * effects. The fragment also feeds and listens to a CartScreenViewModel shared with the root cart
 * fragment, which owns the continue button and the order data. The auto-rub and stop-list dialogs
 * talk to the fragment only through fragment results keyed by fixed strings.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.databinding.FragmentCartConfirmBinding
import ru.talneno.`as`.databinding.ItemCartConfirmAdditionsBinding
import ru.talneno.`as`.databinding.ItemCartConfirmOrderCompositionBinding
import ru.talneno.`as`.presentation.models.args.StopListArgs
import ru.talneno.`as`.presentation.models.cart.BindData
import ru.talneno.`as`.presentation.models.cart.InputConfirmUpdateModel
import ru.talneno.`as`.presentation.models.cart.delivery.StopListInfo
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.view.IncrementView
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartConfirmViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.listenLocationWithCheckingPermissions
import ru.talneno.`as`.utils.loadWithPlaceholder
import ru.talneno.`as`.utils.recycler.DiffUtilCallback
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItemsWithNotify
import ru.talneno.`as`.utils.recycler.viewHolderFrom
import ru.talneno.`as`.utils.toPriceText
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class CartConfirmFragment : Hilt_CartConfirmFragment<RootActivity, CartFragment>(R.layout.fragment_cart_confirm) {

    // Set before the checkbox is toggled from code so its listener skips that change
    var autorubCheckBoxChangedInCode = false

    override val binding: FragmentCartConfirmBinding by viewBinding(FragmentCartConfirmBinding::bind)
    override val viewModel by activityViewModels<CartConfirmViewModel>()
    /**
     * Scoped to rootFragment so that this screen and the parent cart screen work with one
     * CartScreenViewModel instance.
     */
    private val cartViewModel by viewModels<CartScreenViewModel>(ownerProducer = { rootFragment })

    /**
     * Remembers which view lifecycle the cart view model collectors were started for, so onStart
     * starts them once per view and not on every start.
     */
    private var observedViewOwner: LifecycleOwner? = null

    override val destinationId: Int = R.id.cartConfirmFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent on every fragment creation, even though the view model itself is activity-scoped
        // and may outlive this fragment.
        viewModel.obtainEvent(CartConfirmViewModel.CartConfirmEvent.Init)
    }

    override fun bind() {
        binding.with {
            rvOrderComposition.apply {
                adapter = createOrderCompositionAdapter()
                addElementsSpacing(R.dimen.spacing_16, R.dimen.spacing_4)
            }

            rvAdditions.apply {
                adapter = createAdditionsAdapter()
                addElementsSpacing(R.dimen.spacing_16, R.dimen.spacing_4)
            }

            // The flag lets a programmatic toggle by setCheckableUseAutoRub pass without an event
            // and resets itself on that one callback, so the next user tap is reported again.
            chbUseAutoRub.setOnCheckedChangeListener { _, isChecked ->
                if (autorubCheckBoxChangedInCode.not())
                    viewModel.obtainEvent(
                        CartConfirmViewModel.CartConfirmEvent.OnUseAutoRubButtonClicked(
                            isChecked
                        )
                    )
                else autorubCheckBoxChangedInCode = false
            }

            // Always asks for true, which lets the user reopen the auto-rub choice while the
            // checkbox is already checked, where tapping the checkbox would uncheck it instead.
            tvChangeAutorub.setOnClickListener {
                viewModel.obtainEvent(
                    CartConfirmViewModel.CartConfirmEvent.OnUseAutoRubButtonClicked(
                        true
                    )
                )
            }

            // Registered on every bind; a later registration for the same key replaces the earlier
            // listener.
            setConfirmDialogListener()
        }
    }

    override fun setState(isLoading: Boolean, isEmpty: Boolean) {
        binding.with {
            progressBar.isVisible = isLoading
            layoutContent.isVisible = !isLoading
            // Keeps the parent's continue button disabled for as long as this screen shows its
            // progress bar.
            cartViewModel.obtainEvent(CartScreenViewModel.CartScreenEvent.SetEnableButton(!isLoading))
        }
    }

    override fun onStart() {
        super.onStart()
        // A new view gets a new viewLifecycleOwner, so collectors are restarted after the view is
        // recreated, while repeated onStart calls on the same view add no duplicate collectors.
        if (observedViewOwner !== viewLifecycleOwner) {
            observedViewOwner = viewLifecycleOwner
            observeCartViewModel()
        }
        // Tells the parent screen it is in confirm state on each start; onDestroyView undoes this
        // before the view goes away.
        cartViewModel.obtainEvent(CartScreenViewModel.CartScreenEvent.SetConfirmState)
    }

    override fun onDestroyView() {
        cartViewModel.obtainEvent(CartScreenViewModel.CartScreenEvent.SetNonConfirmState)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLocation()
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is CartConfirmViewModel.CartConfirmEffect.OpenUseAutoRubDialog -> {
                openUseAutoRubDialog(effect.balance, effect.availableCoast)
            }

            is CartConfirmViewModel.CartConfirmEffect.ShowAutoRubError -> {
                showAutoRubError(effect.error)
            }

            is CartConfirmViewModel.CartConfirmEffect.SuccessUseAutoRubDialog -> {
                // A missing order or loyalty cost is shown in the success dialog as 0.0.
                val finalPrice = effect.newData.order?.loyaltyCost ?: 0.0
                showSuccessAutoRubDialog(finalPrice)
                // After the dialog is told of success, the new price data is also pushed to the
                // cart view model without sharing it as an order update.
                updateTotalPriceSilent(effect.newData)
            }

            is CartConfirmViewModel.CartConfirmEffect.SilentUpdateTotalPrice -> {
                updateTotalPriceSilent(effect.newData)
            }

            is CartConfirmViewModel.CartConfirmEffect.ShowNotEnoughAutoRubErrorInternal -> {
                // The message is the formatted not-enough text with the allowed maximum, and it is
                // sent into the open dialog rather than shown here.
                showAutoRubErrorInternal(
                    string = getString(
                        R.string.error_auto_rub_not_enough, effect.maxAutoRub
                    )
                )
            }

            is CartConfirmViewModel.CartConfirmEffect.NavigateToCodeConfirmScreen -> {
                openCodeInputScreen(effect.autoRub)
            }

            is CartConfirmViewModel.CartConfirmEffect.SendConfirmationPrepare -> {
                // The confirmation request itself is sent by the cart view model, with the order
                // data this screen holds.
                cartViewModel.obtainEvent(CartScreenViewModel.CartScreenEvent.SendConfirmationPrepare(effect.currentOrderData))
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

            is BaseViewModel.BaseState.ErrorState -> {
                // An error also ends the loading state before the toast appears, so the content
                // and button come back.
                setState(isLoading = false, isEmpty = false)
                showToastMessage(state.errorMessage)
            }
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is CartConfirmViewModel.CartConfirmAction.UpdateData -> {
                postBind(binding, action.bindData)
                // The parent's equipment order data changes only when the action carries changed
                // data; a null value leaves it as it was.
                action.changedOrderData?.also { changedData ->
                    cartViewModel.obtainEvent(CartScreenViewModel.CartScreenEvent.UpdateEquipmentsOrderData(changedData))
                }
            }
        }
    }

    /**
     * Fills the text fields first and then the lists, from the same BindData.
     */
    fun postBind(
        binding: FragmentCartConfirmBinding,
        bindData: BindData,
    ) {
        bindInputs(binding, bindData)
        bindRecyclers(binding, bindData)
    }

    fun observeLocation() {
        listenLocationWithCheckingPermissions {
            cartViewModel.obtainEvent(CartScreenViewModel.CartScreenEvent.LocationChanged(it))
        }
    }

    fun bindInputs(
        binding: FragmentCartConfirmBinding,
        bindData: BindData,
    ) {
        binding.tvContacts.text = bindData.name
        binding.tvPhone.text = bindData.phone
        binding.tvComment.text = bindData.comment
        binding.tvOrderFormat.text = bindData.deliveryType
        binding.tvDeliveryTime.text = bindData.deliveryTime
        binding.tvDeliveryPrice.text = bindData.deliveryPrice
        binding.tvLoyaltySystem.isVisible = bindData.allowPayBonus
        binding.layoutAutoRub.isVisible = bindData.allowPayBonus
        // A positive bonus amount is shown rounded with no currency inside the checkbox text,
        // together with the change link, and the box is checked; zero or a negative amount
        // restores the plain title, hides the link and unchecks the box.
        if (bindData.usesPayBonus > 0) {
            binding.chbUseAutoRub.text =
                getString(
                    R.string.cart_you_uses_auto_rub,
                    bindData.usesPayBonus.toPriceText(currency = "", isRounded = true)
                )
            binding.tvChangeAutorub.isVisible = true
            setCheckableUseAutoRub(true)
        } else {
            binding.chbUseAutoRub.text = getString(R.string.cart_use_auto_rub_title)
            binding.tvChangeAutorub.isVisible = false
            setCheckableUseAutoRub(false)
        }
    }

    fun bindRecyclers(
        binding: FragmentCartConfirmBinding,
        bindData: BindData,
    ) {
        // Section headers hide when their list is empty, but the lists are still set, so an empty
        // list clears the old rows.
        binding.tvOrderComposition.isVisible = bindData.products.isNotEmpty()
        binding.tvAdditions.isVisible = bindData.equipment.isNotEmpty()
        binding.rvOrderComposition.setItemsWithNotify(bindData.products)
        binding.rvAdditions.setItemsWithNotify(bindData.equipment)
    }

    fun createOrderCompositionAdapter() = createAdapter(
        emptyList(),
        viewHolderCreator = { parent, _ ->
            parent.viewHolderFrom(ItemCartConfirmOrderCompositionBinding::inflate)
        },
        viewHolderBinder = { holder, item, _ ->
            holder.binding.with {
                ivProduct.loadWithPlaceholder(item.imageUrl)
                tvTitle.text = item.title.trim()
                tvAdditional.apply {
                    // composition is read as text: a null value becomes empty and hides the
                    // additional line.
                    val additional = item.composition.orEmpty()
                    isVisible = additional.isNotEmpty()
                    text = additional
                }
                tvWeight.apply {
                    val compositionSize = item.composition?.count() ?: 0
                    // Weight shows only for items with no composition text and a non-empty weight
                    // string; for example, composition "rice, fish" hides both the weight and the
                    // count, while a null composition with weight "250 g" shows both.
                    isVisible = item.weightStr.isNotEmpty() && compositionSize == 0
                    text = item.weightStr
                }
                tvCount.apply {
                    val compositionSize = item.composition?.count() ?: 0
                    isVisible = compositionSize == 0
                    text =
                        getString(R.string.cart_confirm_order_composition_count_item, item.countInCart.toString())
                }
                // The price goes into the string resource as the raw toString of the price value,
                // with no rounding or formatting.
                tvPrice.text = getString(R.string.all_price_rub, item.price.toString())
            }
        },
        diffUtilCallback = ProductDiffUtilCallback()
    )

    fun createAdditionsAdapter() = createAdapter(
        emptyList<RecyclerProduct>(),
        viewHolderCreator = { parent, _ ->
            val holder = parent.viewHolderFrom(ItemCartConfirmAdditionsBinding::inflate)
            holder.binding.increment.apply {
                // The incrementer size is set once when the holder is created, since holders are
                // reused across items.
                setIncrementerHeight(R.dimen.size_26)
                setIncrementerWidth(R.dimen.size_90)
            }
            holder
        },
        viewHolderBinder = { holder, item, _ ->
            holder.binding.with {
                ivProduct.loadWithPlaceholder(item.imageUrl)
                tvTitle.text = item.title.trim()
                tvDescription.text = item.info
                increment.apply {
                    // Extra items only show the increment control in this mode, and the bound
                    // count comes from countInCart each time the holder is rebound.
                    setViewMode(IncrementView.ViewMode.ONLY_INCREMENT)
                    val count = item.countInCart
                    setNumberHard(count)
                    // Listeners are replaced on every bind, so a reused holder always reports
                    // changes for the item it shows now.
                    setIncrementListener { requireChangeQuantityEvent(item, it) }
                    setDecrementListener {
                        // A negative value resets the counter to one instead of sending an event
                        if (it >= 0) requireChangeQuantityEvent(item, it)
                        else setNumberHard(1)
                    }
                }
            }
        }
    )

    /**
     * Sends the product and its new count to the view model, which owns the quantity change.
     */
    fun requireChangeQuantityEvent(
        product: RecyclerProduct,
        count: Int,
    ) {
        viewModel.obtainEvent(
            CartConfirmViewModel.CartConfirmEvent.ChangeQuantityEvent(
                product, count
            )
        )
    }

    /**
     * Both item identity and content equality are decided only by the product id.
     */
    class ProductDiffUtilCallback(
    ) : DiffUtilCallback.Abstract<RecyclerProduct>() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }

        override fun subAreContentsTheSame(oldItem: RecyclerProduct, newItem: RecyclerProduct): Boolean {
            return oldItem.id == newItem.id
        }
    }

    private fun observeCartViewModel() {
        // Each collector runs in the view's lifecycle scope, so it stops when the view is
        // destroyed and is suspended while the view is below STARTED.
        with(viewLifecycleOwner.lifecycleScope) {
            launchWhenStarted {
                cartViewModel.viewSharedActions.collect { action ->
                    when (action) {
                        is CartScreenViewModel.CartScreenSharedAction.OrderUpdated -> {
                            // An order update from the parent is turned into a request to rebuild
                            // this screen's BindData from the prepare data.
                            viewModel.obtainEvent(CartConfirmViewModel.CartConfirmEvent.LoadBindData(action.prepareData))
                        }
                    }
                }
            }

            launchWhenStarted {
                cartViewModel.viewEffects.collect { action ->
                    when (action) {
                        is CartScreenViewModel.CartScreenEffect.ButtonContinueClicked -> {
                            // The continue button lives in the parent screen; its click is passed
                            // on here so this view model can act on it.
                            viewModel.obtainEvent(CartConfirmViewModel.CartConfirmEvent.ButtonContinueClicked)
                        }

                        is CartScreenViewModel.CartScreenEffect.ShowAnalogies -> {
                            setFragmentResultListenerAndOpenStopListDialog(action.info)
                        }

                        is CartScreenViewModel.CartScreenEffect.ShowDialogMessage -> {
                            showDialogMessage(action.message)
                        }
                    }
                }
            }

            launchWhenStarted {
                cartViewModel.viewStates.collect {
                    // Null states are skipped; other parent states go through the same handler as
                    // this screen's own, so the parent's loading also toggles this screen's
                    // progress and button.
                    it?.also(::observeViewState)
                }
            }
        }
    }

    fun showDialogMessage(message: String) {
        navigateTo(
            CartConfirmFragmentDirections.actionCartConfirmFragmentToInfoDialogFragment(
                message
            )
        )
    }

    fun closeAutoRubDialog() {
        // The auto-rub dialog is expected to listen on this key and tell the result types apart by
        // bundle key.
        setFragmentResult(
            "auto_rub_dialog_event",
            bundleOf("auto_rub_dialog_event_close" to true)
        )
    }

    fun setFragmentResultListenerAndOpenStopListDialog(info: StopListInfo) {
        // The listener is set before navigation so that a result sent under the key passed to the
        // dialog is not missed.
        setFragmentResultListener("stop_list_key") { _, bundle ->
            val result = bundle.getParcelable<Parcelable>("stop_list_position") as? StopListArgs

            // A missing bundle entry or a parcel that is not StopListArgs is ignored; with a
            // replacement product the old product is swapped, and without one the product is
            // deleted from the order.
            result?.also { stopList ->
                val newProduct = stopList.newProduct
                if (newProduct != null) {
                    viewModel.obtainEvent(
                        CartConfirmViewModel.CartConfirmEvent.ReplaceProductFromOrder(stopList.product, newProduct)
                    )
                } else {
                    viewModel.obtainEvent(
                        CartConfirmViewModel.CartConfirmEvent.DeleteProductFromOrderWithId(stopList.product)
                    )
                }
            }
        }

        val direction =
            CartConfirmFragmentDirections.actionCartConfirmFragmentToStopListDialog(
                "stop_list_key", info
            )
        navigateTo(direction)
    }

    fun openUseAutoRubDialog(balance: Double, availableCoast: Double) {
        // Balance and available amount are narrowed from Double to Float for the navigation
        // arguments.
        val directions =
            CartConfirmFragmentDirections.actionCartConfirmFragmentToAutoRubDialog(
                balance.toFloat(),
                availableCoast.toFloat()
            )
        navigateTo(directions)
    }

    fun openCodeInputScreen(autoRub: Int) {
        // The current top destination is popped first, then the code confirmation screen is opened
        // with the chosen bonus amount.
        findNavController().navigateUp()
        val directions = CartConfirmFragmentDirections.actionCartConfirmFragmentToCartCodeConfirmFragment(autoRub)
        navigateTo(directions)
    }

    fun setConfirmDialogListener() {
        setFragmentResultListener("auto_rub_dialog") { _, bundle ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The confirmed value arrives as text; empty or non-numeric input such as "abc"
                // becomes 0, and a missing closed flag reads as false, so the bundle is then
                // treated as a confirmation.
                val result = bundle.getString("auto_rub_dialog_confirm").orEmpty()
                val isClosed = bundle.getBoolean("auto_rub_dialog_closed")
                if (isClosed.not()) {
                    viewModel.obtainEvent(
                        CartConfirmViewModel.CartConfirmEvent.ValidateAutoRub(
                            result.toIntOrNull() ?: 0
                        )
                    )
                } else {
                    viewModel.obtainEvent(
                        CartConfirmViewModel.CartConfirmEvent.AutoRubDialogClosed
                    )
                }
            }
        }
    }

    fun showAutoRubErrorInternal(string: String) {
        // clearBeforeAction is set so the dialog gets the error message together with the request
        // to clear before acting on it.
        val eventData = InputConfirmUpdateModel(errorMessage = string, clearBeforeAction = true)
        setFragmentResult(
            "auto_rub_dialog_event",
            bundleOf("auto_rub_dialog_event_update_data" to eventData)
        )
    }

    fun showSuccessAutoRubDialog(finalCoast: Double) {
        // Sends the final cost to the open dialog under the success key.
        setFragmentResult(
            "auto_rub_dialog_event",
            bundleOf("auto_rub_dialog_event_success" to finalCoast)
        )
    }

    fun showAutoRubError(error: String) {
        // Sends the server error text to the open dialog under the error key.
        setFragmentResult(
            "auto_rub_dialog_event",
            bundleOf("auto_rub_dialog_event_error" to error)
        )
    }

    fun updateTotalPriceSilent(newData: PrepareResponse) {
        // sharedData is false here, unlike an order update that the parent would share back as
        // OrderUpdated.
        cartViewModel.obtainEvent(
            CartScreenViewModel.CartScreenEvent.UpdateOrderData(
                newData, sharedData = false
            )
        )
    }

    fun setCheckableUseAutoRub(isChecked: Boolean) {
        val isCheckedInView = binding.chbUseAutoRub.isChecked
        // The flag is set only when the state really changes, since setting the same checked value
        // fires no listener and a flag set then would swallow the next user tap.
        if (isCheckedInView != isChecked) {
            autorubCheckBoxChangedInCode = true
            binding.chbUseAutoRub.isChecked = isChecked
        }
    }

}
