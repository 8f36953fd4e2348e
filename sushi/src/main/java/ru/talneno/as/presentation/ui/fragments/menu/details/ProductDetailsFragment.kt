/*
 * Shows one menu product in a fullscreen bottom sheet and lets the user pick a variant tag, a
 * replacement, and modifiers, then add the product to the cart. bind attaches empty lists and
 * sends an Init event with the navigation argument's product. Every user choice then goes to
 * ProductDetailsViewModel as a ProductDetailsEvent. The screen is redrawn from UpdateInfo actions,
 * closed by the CloseScreen effect, and toggled between progress and content by base states. Cart
 * changes from the activity-scoped CartMainViewModel, which is shared with other screens of the
 * same activity, are passed back to the screen's own view model as CartUpdated events.
 */
package ru.talneno.`as`.presentation.ui.fragments.menu.details

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentProductBinding
import ru.talneno.`as`.databinding.ItemRadioBtnProductModifierBinding
import ru.talneno.`as`.databinding.ItemRadioGroupProductModifierBinding
import ru.talneno.`as`.databinding.ItemRadioProductOptionBinding
import ru.talneno.`as`.presentation.models.menu.ProductTagsModel
import ru.talneno.`as`.presentation.models.menu.RecyclerModifierGroupModel
import ru.talneno.`as`.presentation.models.menu.RecyclerModifierModel
import ru.talneno.`as`.presentation.ui.fragments.common.FullscreenBottomSheetDialogFragment
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.Action
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.Effect
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.State
import ru.talneno.`as`.presentation.ui.viewmodels.main.CartMainViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.main.CartMainViewModel.MainCartActions
import ru.talneno.`as`.presentation.ui.viewmodels.menu.ProductDetailsViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.menu.ProductDetailsViewModel.ProductDetailsAction.UpdateInfo
import ru.talneno.`as`.presentation.ui.viewmodels.menu.ProductDetailsViewModel.ProductDetailsEffect
import ru.talneno.`as`.presentation.ui.viewmodels.menu.ProductDetailsViewModel.ProductDetailsEvent
import ru.talneno.`as`.utils.getColor
import ru.talneno.`as`.utils.getDigits
import ru.talneno.`as`.utils.loadWithoutPlaceholder
import ru.talneno.`as`.utils.toPriceText
import ru.talneno.`as`.utils.with
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItemsWithNotify
import ru.talneno.`as`.utils.recycler.viewHolderFrom

@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(R.layout.fragment_product, null) {

    /**
     * Binds to the already inflated fragment_product layout instead of inflating a new one.
     */
    override val binding: FragmentProductBinding by viewBinding(CreateMethod.BIND)

    override val viewModel by viewModels<ProductDetailsViewModel>()
    /**
     * Activity-scoped, so this screen sees the same cart instance and its update stream as the
     * activity's other screens.
     */
    private val cartViewModel by activityViewModels<CartMainViewModel>()

    /**
     * Carries the product to show and an optional category title that takes priority over the
     * product's own menu name.
     */
    val args: ProductDetailsFragmentArgs by navArgs()

    /**
     * Both lists get empty adapters before Init, so later UpdateInfo actions only need to swap
     * items into them.
     */
    override fun bind() {
        with(binding) {
            ivBack.setOnClickListener { dismiss() }
            ivInfo.setOnClickListener { cardNutrients.isVisible = true }
            ivCloseInfo.setOnClickListener { cardNutrients.isVisible = false }
            rgVariants.adapter = createTagsAdapter()
            rgModifiersGroups.adapter = createModifierGroupAdapter()
        }

        val product = args.product
        // The screen's content is filled in observeViewAction once the view model answers with
        // UpdateInfo.
        viewModel.obtainEvent(ProductDetailsEvent.Init(product))
    }

    /**
     * Builds the outer list of modifier groups; each row holds its own inner list of that group's
     * modifiers.
     */
    fun createModifierGroupAdapter() =
        createAdapter<RecyclerModifierGroupModel, BaseRecyclerAdapter.ViewHolder<ItemRadioGroupProductModifierBinding>>(
            items = emptyList(),
            viewHolderCreator = { parent, _ ->
                parent.viewHolderFrom(ItemRadioGroupProductModifierBinding::inflate)
            },
            viewHolderBinder = { holder, it, _ ->
                kotlin.with(holder.binding) {
                    // Required groups get a trailing asterisk; for example "Sauce" becomes
                    // "Sauce*" (length 6), and the span from lastIndex 5 to 6 colours only the
                    // asterisk red.
                    if (it.isRequired) {
                        tvTitle.text = SpannableString("${it.name}*").apply {
                            setSpan(
                                ForegroundColorSpan(getColor(R.color.color_light_red)),
                                lastIndex,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else {
                        tvTitle.text = it.name
                    }

                    // The inner adapter is rebuilt when the holder shows a different group; other
                    // binds only swap in the group's modifiers.
                    if (rgModifiers.adapter == null || rgModifiers.tag != it) {
                        // The tag keeps the bound group, and the next bind compares against it
                        // with equals, so a group equal to the previous one keeps its adapter and
                        // click handlers.
                        rgModifiers.adapter = createModifiersAdapter(it)
                        rgModifiers.tag = it
                    } else {
                        setItemsWithNotify(rgModifiers, it.modifiers)
                    }
                }
            }
        )

    /**
     * Each click handler captures this group, so the SelectModifier event names the group the
     * adapter was built for.
     */
    fun createModifiersAdapter(group: RecyclerModifierGroupModel) =
        createAdapter<RecyclerModifierModel, BaseRecyclerAdapter.ViewHolder<ItemRadioBtnProductModifierBinding>>(
            items = group.modifiers,
            viewHolderCreator = { parent, _ ->
                parent.viewHolderFrom(ItemRadioBtnProductModifierBinding::inflate)
            },
            viewHolderBinder = { holder, modifier, _ ->
                kotlin.with(holder.binding) {
                    // A modifier appears as either a checkbox or a radio button, never both,
                    // depending on isCheckBox.
                    chb.isVisible = modifier.isCheckBox
                    rbtn.isVisible = !modifier.isCheckBox
                    // Both views get the same text, checked state and listener, so switching
                    // isCheckBox on a recycled row needs no extra setup.
                    for (view in arrayOf(chb, rbtn)) {
                        view.text = modifier.name
                        // The listener is detached while the checked state is written from the
                        // model, then reattached, so only user clicks send SelectModifier.
                        view.setOnClickListener(null)
                        view.isChecked = modifier.isSelected
                        view.setOnClickListener {
                            viewModel.obtainEvent(
                                ProductDetailsEvent.SelectModifier(
                                    group,
                                    modifier
                                )
                            )
                        }
                    }
                }
            }
        )

    /**
     * Built anew in observeViewAction on each UpdateInfo that has a replace group, so the click
     * handlers always refer to the latest group.
     */
    fun createReplacesAdapter(group: RecyclerModifierGroupModel) =
        createAdapter<RecyclerModifierModel, BaseRecyclerAdapter.ViewHolder<ItemRadioProductOptionBinding>>(
            items = group.modifiers,
            viewHolderCreator = { parent, _ ->
                parent.viewHolderFrom(ItemRadioProductOptionBinding::inflate)
            },
            viewHolderBinder = { holder, it, _ ->
                val radioButton = holder.binding.rootView
                radioButton.text = it.name
                radioButton.setOnCheckedChangeListener(null)
                radioButton.isChecked = it.isSelected
                radioButton.setOnCheckedChangeListener { _, _ ->
                    viewModel.obtainEvent(
                        ProductDetailsEvent.SelectModifier(
                            group,
                            it
                        )
                    )
                }
            }
        )

    /**
     * The default empty list lets bind attach the adapter before any tags are known.
     */
    fun createTagsAdapter(items: List<ProductTagsModel> = listOf()) =
        createAdapter<ProductTagsModel, BaseRecyclerAdapter.ViewHolder<ItemRadioProductOptionBinding>>(
            items = items,
            viewHolderCreator = { parent, _ ->
                parent.viewHolderFrom(ItemRadioProductOptionBinding::inflate)
            },
            viewHolderBinder = { holder, it, _ ->
                val radioButton = holder.binding.rootView
                radioButton.text = it.title
                radioButton.setOnCheckedChangeListener(null)
                radioButton.isChecked = it.isSelected
                radioButton.setOnCheckedChangeListener { _, check ->
                    if (check) {
                        // Only the newly checked button reports; unchecking the old one sends
                        // nothing, so one tap gives one SelectTag event.
                        viewModel.obtainEvent(ProductDetailsEvent.SelectTag(it.id))
                    }
                }
            }
        )

    /**
     * Runs for the fragment's lifecycle, turning each CartUpdated action from the shared cart into
     * a CartUpdated event so the product's counts and button can be recalculated.
     */
    private fun observeCartViewModel() {
        lifecycleScope.launch {
            cartViewModel.viewActions.collect {
                when (it) {
                    is MainCartActions.CartUpdated -> {
                        viewModel.obtainEvent(ProductDetailsEvent.CartUpdated(it.cart))
                    }
                }
            }
        }
    }

    /**
     * With zero in the cart the button offers to add at the current price; otherwise it shows the
     * count already in the cart.
     */
    fun getBtnText(quantity: Int, price: Double) = if (quantity == 0)
        getString(R.string.menu_add_to_cart, price.toPriceText())
    else
        getString(R.string.menu_in_cart, quantity)

    /**
     * Redraws the whole screen from one UpdateInfo; every other action type is ignored.
     */
    override fun observeViewAction(action: Action) {
        if (action is UpdateInfo) {
            with(binding) {
                ivProduct.loadWithoutPlaceholder(action.product.imageUrl)
                // The category from navigation wins; the product's menu name is the fallback when
                // it is null.
                tvCategory.text = args.category ?: action.product.menu
                tvTitle.text = action.product.title
                val amount = action.product.amount
                // The amount line is hidden when getDigits returns nothing for it, but its text is
                // still set.
                tvAmount.isVisible = amount.getDigits().isNotEmpty()
                tvAmount.text = amount
                tvWeight.text = action.weightText
                tvDescription.text = action.product.info
                tvDescription.isVisible = action.product.info.isNotEmpty()
                btnAddToCart.isEnabled = action.buttonEnabled
                // Local copy of the cart count, captured by the click listener below and reset by
                // the next UpdateInfo.
                var quantity = action.product.countInCart
                btnAddToCart.text = getBtnText(quantity, action.currentPrice)
                btnAddToCart.setOnClickListener {
                    // Products without modifiers count up locally; for example countInCart 0
                    // becomes 1, AddToCart(1) is sent, and the label switches to the in-cart text
                    // with 1. Products with modifiers resend the unchanged count.
                    if (!(action.product.useModifiers)) {
                        quantity++
                    }

                    viewModel.obtainEvent(ProductDetailsEvent.AddToCart(quantity))
                    // Updated at once from the local count, before any new UpdateInfo arrives.
                    btnAddToCart.text = getBtnText(quantity, action.currentPrice)
                }

                val replaceGroup = action.product.replaces
                // A replace group only counts when it exists and has at least one modifier; null
                // or empty gives false.
                val hasReplaceGroup = replaceGroup?.modifiers?.isNotEmpty() == true
                tvNutrients.text = action.nutrientsText
                // Variants show only with two or more tags and no replace group, so a single tag
                // or any replacements hide them.
                rgVariants.isVisible = action.tags.size > 1 && !hasReplaceGroup
                setItemsWithNotify(rgVariants, action.tags)
                rgReplaces.isVisible = hasReplaceGroup
                // One line per error. Named groups use the modifier plural and unnamed ones the
                // replaces plural; minQuantity picks the plural form and fills the text. A null
                // error list clears the text.
                tvModifierErrors.text =
                    action.modifiersErrors?.joinToString(separator = "\n") {
                        if (it.groupName != null) {
                            resources.getQuantityString(
                                R.plurals.modifiers_error_pluras,
                                it.minQuantity,
                                it.groupName,
                                it.minQuantity
                            )
                        } else {
                            resources.getQuantityString(
                                R.plurals.replaces_error_pluras,
                                it.minQuantity,
                                it.minQuantity
                            )
                        }
                    }
                // Without a replace group the old adapter stays attached, but the list is already
                // hidden by hasReplaceGroup.
                if (replaceGroup != null) {
                    rgReplaces.adapter = createReplacesAdapter(replaceGroup)
                }
                setItemsWithNotify(rgModifiersGroups, action.product.modifiersGroups)
            }
        }
    }

    /**
     * CloseScreen is the only handled effect; it leaves the screen through the navigation
     * controller.
     */
    override fun observeViewEffects(effect: Effect) {
        when (effect) {
            ProductDetailsEffect.CloseScreen -> {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Loading hides the content and the button and shows progress. Default and empty states show
     * the content. An error only shows a toast and leaves visibility as it was.
     */
    override fun observeViewState(state: State) {
        when (state) {
            is BaseState.DefaultState -> setState(isLoading = false)
            is BaseState.LoadingState -> setState(isLoading = true)
            is BaseState.EmptyState -> setState(isLoading = false)
            is BaseState.ErrorState -> showToastMessage(state.errorMessage)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Assigned before the base class builds the dialog, so the sheet cannot be dragged.
        isDraggable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts once the view exists, after bind has set up the screen.
        observeCartViewModel()
    }

    /**
     * Progress and content are always shown in opposite states, so exactly one of them is visible.
     */
    fun setState(isLoading: Boolean) {
        with(binding) {
            progress.isVisible = isLoading
            nestedScrollView.isVisible = !isLoading
            layoutButton.isVisible = !isLoading
        }
    }
}
