/*
 * Shows the cart's promotion step: a list of toggleable promotions plus a promo-code button,
 * driven by CartPromotionViewModel and kept in step with a CartScreenViewModel shared through the
 * root fragment. Order updates from the shared model become InitPromotions events for the local
 * model. The local model's actions refill the list, set the promo-code button and push promotions,
 * button enablement and order data back to the shared model. Promo codes move through an input
 * dialog by fragment results: "input_confirm_dialog" brings the entered code in, and
 * "input_confirm_dialog_event" sends errors or a close request out. Collectors on the shared model
 * are started from onStart, once per view lifecycle.
 */
package ru.talneno.`as`.presentation.ui.fragments.cart

import android.text.InputType
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentCartPromotionBinding
import ru.talneno.`as`.databinding.ItemPromotionBinding
import ru.talneno.`as`.presentation.models.cart.InputConfirmModel
import ru.talneno.`as`.presentation.models.cart.RecyclerPromotionModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartPromotionViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartPromotionViewModel.CartPromotionEffect
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartPromotionViewModel.CartPromotionEvent
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartPromotionViewModel.CartPromotionEvent.InitPromotions
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEffect.ButtonContinueClicked
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEffect.ReturnToStart
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEffect.ShowDialogMessage
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEffect.ToNextScreen
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenEvent.SendPromotionPrepare
import ru.talneno.`as`.presentation.ui.viewmodels.cart.CartScreenViewModel.CartScreenSharedAction.OrderUpdated
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.Action
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.Effect
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.State
import ru.talneno.`as`.utils.with
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter.ViewHolder
import ru.talneno.`as`.utils.recycler.DiffUtilCallback.Abstract
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItems
import ru.talneno.`as`.utils.recycler.viewHolderFrom

@AndroidEntryPoint
class CartPromotionFragment :
    Hilt_CartPromotionFragment<RootActivity, CartFragment>(
        R.layout.fragment_cart_promotion,
    ) {

    override val binding by viewBinding(FragmentCartPromotionBinding::bind)

    override val viewModel: CartPromotionViewModel by viewModels()
    override val destinationId = R.id.cartPromotionFragment
    /**
     * Scoped to rootFragment rather than this fragment, so the instance outlives this screen and
     * is the one any other code resolving it from the same owner receives.
     */
    internal val cartViewModel: CartScreenViewModel by viewModels({ rootFragment })

    /**
     * Remembers which view lifecycle already has collectors, so a stop and restart with the same
     * view does not launch a second pair.
     */
    private var observedViewOwner: LifecycleOwner? = null

    /**
     * Lazy because getString needs an attached context; the same model is reused on every dialog
     * opening.
     */
    val inputConfirmModel by lazy {
        InputConfirmModel(
            title = getString(R.string.cart_promo_code_input_title),
            inputHint = getString(R.string.cart_promo_code),
        )
    }

    private fun observeCartViewModel() {
        // Both collectors run in the view lifecycle's scope, are suspended while below STARTED and
        // are cancelled when the view is destroyed.
        with(viewLifecycleOwner) {
            lifecycleScope.launchWhenStarted {
                // Only OrderUpdated is handled; every other shared action is ignored here.
                cartViewModel.viewSharedActions.collect { action ->
                    if (action is OrderUpdated) {
                        viewModel.obtainEvent(InitPromotions(action.prepareData))
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                // ButtonContinueClicked is answered by asking the shared model to prepare the
                // promotion data; the other effects navigate or show a message.
                cartViewModel.viewEffects.collect { effect ->
                    when (effect) {
                        is ButtonContinueClicked -> cartViewModel.obtainEvent(
                            SendPromotionPrepare
                        )
                        is ToNextScreen ->
                            navigateTo(CartPromotionFragmentDirections.actionCartPromotionFragmentToCartConfirmFragment())
                        is ShowDialogMessage -> showDialogMessage(effect.message)
                        is ReturnToStart -> findNavController().navigateUp()
                    }
                }
            }
        }
    }

    private fun setConfirmDialogListener() {
        setFragmentResultListener("input_confirm_dialog") { _, bundle ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                // A missing entry becomes an empty string, which is still sent for validation.
                val promoCode = bundle.getString("input_confirm_dialog_confirm").orEmpty()
                viewModel.obtainEvent(
                    CartPromotionEvent.ValidatePromoCode(promoCode)
                )
            }
        }
    }

    private fun showDialogMessage(message: String) {
        navigateTo(CartPromotionFragmentDirections.actionCartPromotionFragmentToInfoDialogFragment(message))
    }

    override fun bind() {
        setupPromoCodeButton()
        setupPromotionList()
        setConfirmDialogListener()
        // Shows the content instead of the progress bar, and also asks the shared model to show
        // the bottom panel.
        setState(isLoading = false, isEmpty = false)
    }

    fun closePromoCodeDialog() {
        // Sends a close flag under "input_confirm_dialog_event"; showPromoCodeError uses the same
        // key with an error entry instead.
        setFragmentResult(
            "input_confirm_dialog_event",
            bundleOf("input_confirm_dialog_event_close" to true)
        )
    }

    fun createPromotionAdapter(
        items: List<RecyclerPromotionModel> = emptyList()
    ): RecyclerView.Adapter<ViewHolder<ItemPromotionBinding>> {
        // Starts empty by default; real items arrive later through setItems in setNewItems.
        return createAdapter(
            items,
            viewHolderCreator = { parent, _ -> parent.viewHolderFrom(ItemPromotionBinding::inflate) },
            viewHolderBinder = { vh, item, _ ->
                with(vh.binding.btnPromotion) {
                    text = item.promotionName
                    isChecked = item.isChecked
                    setOnClickListener {
                        // The checked state follows the item, not the click
                        isChecked = item.isChecked
                        // The new checked state reaches the button only when the view model sends
                        // an updated list, which the diff callback then rebinds.
                        viewModel.obtainEvent(CartPromotionEvent.OnPromotionClick(item))
                    }
                }
            },
            diffUtilCallback = PromotionDiffUtilsCallback()
        )
    }

    override fun observeViewAction(action: Action) {
        // PromotionListLoaded and SetPromoCode update this screen, while UpdateOrderData is only
        // forwarded to the shared model.
        when (action) {
            is CartPromotionViewModel.CartPromotionAction.PromotionListLoaded -> {
                setNewItems(
                    action.result,
                    action.selectedPromoText,
                    action.buttonIsEnabled
                )
            }
            is CartPromotionViewModel.CartPromotionAction.UpdateOrderData -> {
                cartViewModel.obtainEvent(
                    CartScreenViewModel.CartScreenEvent.UpdateOrderData(action.orderData)
                )
            }
            is CartPromotionViewModel.CartPromotionAction.SetPromoCode -> {
                setPromoCode(action.promoCode)
            }
            else -> {}
        }
    }

    override fun observeViewEffects(effect: Effect) {
        // Validation errors go back into the open input dialog as a fragment result, while
        // ShowDialogError opens a separate info dialog.
        when (effect) {
            is CartPromotionEffect.OpenPromoCodeDialog -> openPromoCodeDialog()
            is CartPromotionEffect.ShowPromoCodeError -> showPromoCodeError(effect.error)
            is CartPromotionEffect.ShowDialogError -> showDialogMessage(effect.error)
            is CartPromotionEffect.ClosePromoCodeDialog -> closePromoCodeDialog()
            else -> {}
        }
    }

    override fun observeViewState(state: State) {
        // Only LoadingState and DefaultState change the view; other states leave it as it is.
        when (state) {
            BaseState.LoadingState -> setState(isLoading = true, isEmpty = false)
            BaseState.DefaultState -> setState(isLoading = false, isEmpty = false)
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // Compared by identity: a recreated view has a new lifecycle owner, so collectors are
        // started once for each view.
        if (observedViewOwner !== viewLifecycleOwner) {
            observedViewOwner = viewLifecycleOwner
            observeCartViewModel()
        }
    }

    fun openPromoCodeDialog() =
        navigateTo(CartPromotionFragmentDirections.actionCartPromotionFragmentToInputConfirmDialog(
            inputConfirmModel,
            InputType.TYPE_CLASS_TEXT
        ))

    fun setNewItems(
        items: List<RecyclerPromotionModel>,
        selectedPromoText: String,
        btnIsEnabled: Boolean,
    ) {
        with(binding) {
            // The same list is then reported to the shared model, so both models see the current
            // promotions.
            rvPromotion.setItems(items)
            cartViewModel.obtainEvent(
                CartScreenViewModel.CartScreenEvent.PromotionsChanged(items)
            )
            // An empty text hides the success label; any other text shows it.
            tvPromoCodeSuccess.isVisible = selectedPromoText.isNotEmpty()
            tvPromoCodeSuccess.text = selectedPromoText
            cartViewModel.obtainEvent(
                CartScreenViewModel.CartScreenEvent.SetEnableButton(btnIsEnabled)
            )
        }
    }

    fun setPromoCode(promoCode: String?) {
        with(binding.btnPromoCodeContent.btnPromotion) {
            // For example setPromoCode("SALE") checks the button and shows "SALE", while null
            // unchecks it and restores the default label.
            isChecked = promoCode != null
            text = promoCode ?: getString(R.string.cart_promo_code)
        }
    }

    override fun setState(isLoading: Boolean, isEmpty: Boolean) {
        with(binding) {
            // isEmpty only gates the bottom-panel event and hides nothing; every call in this
            // class passes false.
            if (!isEmpty) {
                cartViewModel.obtainEvent(CartScreenViewModel.CartScreenEvent.SetVisibleBottomPanel(true))
            }
            // Loading swaps the content for the progress bar, so both are never shown at once.
            progressBar.isVisible = isLoading
            layoutContent.isVisible = !isLoading
        }
    }

    fun setupPromoCodeButton() {
        with(binding.btnPromoCodeContent.btnPromotion) {
            // Same default label that setPromoCode(null) restores.
            text = getString(R.string.cart_promo_code)
            setOnClickListener {
                // Undo the toggle made by the click; the checked state is set by setPromoCode
                isChecked = !isChecked
                // The dialog is opened only through the OpenPromoCodeDialog effect, not directly
                // by this click.
                viewModel.obtainEvent(CartPromotionEvent.OnPromoCodeButtonClicked)
            }
        }
    }

    fun setupPromotionList() =
        binding.rvPromotion.run {
            // Runs on each bind, so a recreated view gets a fresh, empty adapter.
            adapter = createPromotionAdapter()
            addElementsSpacing(R.dimen.spacing_10, R.dimen.spacing_10)
        }

    fun showPromoCodeError(error: String) {
        // The error text is passed to the dialog as a fragment result rather than being shown on
        // this screen.
        setFragmentResult(
            "input_confirm_dialog_event",
            bundleOf("input_confirm_dialog_event_error" to error)
        )
    }

    class PromotionDiffUtilsCallback : Abstract<RecyclerPromotionModel>() {
        override fun subAreContentsTheSame(
            oldItem: RecyclerPromotionModel,
            newItem: RecyclerPromotionModel
        ): Boolean {
            // A change to promotionName alone does not count as changed content, so an item with
            // the same id and checked state is not rebound.
            return oldItem.id == newItem.id && oldItem.isChecked == newItem.isChecked
        }
    }
}
