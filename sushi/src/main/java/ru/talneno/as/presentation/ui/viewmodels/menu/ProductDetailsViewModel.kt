/*
 * Drives the product details screen: it loads a product, keeps its versions keyed by tag id,
 * tracks modifier choices, works out the shown price and sends cart changes. An Init event goes to
 * loadProduct, then setUpProduct, which fills tags and productsMap, sets selectedProduct, syncs
 * counts from the cart and publishes an UpdateInfo action. A CartUpdated event replaces the cart
 * snapshot and publishes again. An AddToCart event checks modifier minimums, then goes to either
 * updateQuantity or addToCart. Both share addJob and wait 200 ms first, so a newer tap cancels an
 * older one, and the screen closes when the use case emits.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.menu

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.domain.converters.getGeneralWeight
import ru.talneno.`as`.domain.converters.getNutrients
import ru.talneno.`as`.domain.data.models.cart.CartItemModel
import ru.talneno.`as`.domain.data.params.cart.UpdateProductOnCartParams
import ru.talneno.`as`.domain.data.params.menu.GetProductInfoUseCaseParams
import ru.talneno.`as`.domain.usecases.cart.UpdateProductOnCartUseCase
import ru.talneno.`as`.domain.usecases.products.GetProductInfoUseCase
import ru.talneno.`as`.presentation.models.menu.ProductDetailsModel
import ru.talneno.`as`.presentation.models.menu.ProductTagsModel
import ru.talneno.`as`.presentation.models.menu.RecyclerModifierGroupModel
import ru.talneno.`as`.presentation.models.menu.RecyclerModifierModel
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct
import ru.talneno.`as`.presentation.models.menu.select
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    private val getProductInfoUseCase: GetProductInfoUseCase,
    private val updateProductOnCartUseCase: UpdateProductOnCartUseCase,
) : BaseViewModel() {

    /**
     * The same list instance is put into every UpdateInfo action, so later changes to it also show
     * in actions already sent.
     */
    var tags: MutableList<ProductTagsModel> = mutableListOf()
    /**
     * Keyed by tag id, so selectTag can switch straight to a version. setUpProduct fills it, and
     * updateCountInCart syncs its entries.
     */
    private val productsMap: MutableMap<Long, RecyclerProduct> = mutableMapOf()
    private var selectedProduct: RecyclerProduct? = null
    /**
     * The pending cart request. Each new request cancels it, and with the 200 ms delay only the
     * last tap in a burst reaches the use case.
     */
    private var addJob: Job? = null
    /**
     * Null means no errors are shown. It is cleared only when a later validation passes.
     */
    private var modifiersErrors: List<ModifierError>? = null
    /**
     * The latest snapshot from CartUpdated. Until one arrives it is empty, so every synced count
     * becomes 0.
     */
    private var cart: List<CartItemModel> = listOf()

    sealed class ProductDetailsAction : Action {
        class UpdateInfo(
            val product: RecyclerProduct,
            val tags: List<ProductTagsModel>,
            val buttonEnabled: Boolean,
            val currentPrice: Double,
            val weightText: String,
            val nutrientsText: String,
            val modifiersErrors: List<ModifierError>?,
        ) : ProductDetailsAction()
    }

    /**
     * groupName is null for a group that replaces the product, as set in checkModifierError.
     */
    data class ModifierError(val groupName: String?, val minQuantity: Int)

    sealed class ProductDetailsEffect : Effect {
        data object CloseScreen : ProductDetailsEffect()
    }

    sealed class ProductDetailsEvent : Event {
        class Init(val product: ProductDetailsModel) : ProductDetailsEvent()
        class SelectTag(val tagId: Long) : ProductDetailsEvent()
        class AddToCart(val quantity: Int) : ProductDetailsEvent()
        class CartUpdated(val cart: List<CartItemModel>) : ProductDetailsEvent()
        class SelectModifier(
            val group: RecyclerModifierGroupModel,
            val modifier: RecyclerModifierModel,
        ) : ProductDetailsEvent()
    }

    /**
     * Sends an absolute count, not an increment. It runs on Dispatchers.Default in its own scope
     * rather than viewModelScope, so only addJob.cancel stops it.
     */
    private fun updateQuantity(count: Int) {
        addJob?.cancel()
        addJob = CoroutineScope(Dispatchers.Default).launch {
            delay(200)
            // selectedProduct is read after the delay, so switching tags during the wait changes
            // which product is sent.
            val product = selectedProduct ?: return@launch
            val params = UpdateProductOnCartParams(product, count)
            updateProductOnCartUseCase.execute(params)
                .catch {
                    handleError(it) { errorText ->
                        setViewState(
                            BaseState.ErrorState(errorText),
                        )
                    }
                }
                .collect { setViewEffect(ProductDetailsEffect.CloseScreen) }
        }
    }

    /**
     * For a product with modifiers, countInCart 1 is shown at once, before the delay. The request
     * then sends the existing cart count plus one, e.g. an entry with count 2 sends 3, and no
     * entry sends 1.
     */
    private fun addToCart() {
        addJob?.cancel()
        addJob = CoroutineScope(Dispatchers.Main).launch {
            selectedProduct?.let {
                if (it.useModifiers) {
                    // copy gives selectedProduct a new object, so the matching productsMap entry
                    // keeps its old count.
                    selectedProduct = it.copy(countInCart = 1)
                    updateContent()
                }
            }
            delay(200)
            val product = selectedProduct ?: return@launch
            val params = UpdateProductOnCartParams(product, (product.cartItem?.count ?: 0) + 1)
            updateProductOnCartUseCase.execute(params)
                .catch {
                    handleError(it) { errorText ->
                        setViewState(
                            BaseState.ErrorState(errorText),
                        )
                    }
                }
                .collect { setViewEffect(ProductDetailsEffect.CloseScreen) }
        }
    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is ProductDetailsEvent.Init -> loadProduct(viewEvent.product)
            is ProductDetailsEvent.SelectTag -> selectTag(viewEvent.tagId)
            is ProductDetailsEvent.CartUpdated -> {
                // The cart must be assigned before updateCountInCart reads it, and counts must be
                // updated before updateContent publishes them.
                cart = viewEvent.cart
                updateCountInCart()
                updateContent()
            }

            is ProductDetailsEvent.SelectModifier -> selectModifier(
                viewEvent.group,
                viewEvent.modifier,
            )

            is ProductDetailsEvent.AddToCart -> validateModifiersAndAddToCart(viewEvent.quantity)
        }
    }

    /**
     * With no modifier groups and no replacing group, this goes straight to updateQuantity. Any
     * replacing group forces validation even without modifier groups. If selectedProduct is null,
     * updateQuantity is still called and exits after its delay.
     */
    private fun validateModifiersAndAddToCart(quantity: Int) {
        val groups = selectedProduct?.modifiersGroups
        if (selectedProduct == null || groups.isNullOrEmpty()) {
            if (selectedProduct?.replaces == null) {
                updateQuantity(quantity)
                return
            }
        }
        val modifiersErrors = mutableListOf<ModifierError>()

        selectedProduct?.replaces?.let { group ->
            checkModifierError(group)?.let { modifiersErrors.add(it) }
        }

        selectedProduct?.modifiersGroups?.forEach { group ->
            checkModifierError(group)?.let { modifiersErrors.add(it) }

        }

        // On failure, no cart request is made and only the errors are republished. On success,
        // addToCart adds one unit, so quantity is used only on the updateQuantity path.
        if (modifiersErrors.isNotEmpty()) {
            this.modifiersErrors = modifiersErrors
            updateContent()
        } else {
            this.modifiersErrors = null
            addToCart()
        }
    }

    private fun checkModifierError(group: RecyclerModifierGroupModel): ModifierError? {
        val selectedCount = group.modifiers.count { it.isSelected }
        // Example: minQuantity 2 with one modifier selected gives an error carrying 2; two
        // selected gives null.
        return if (selectedCount < group.minQuantity) {
            ModifierError(if (group.replaceProduct) null else group.name, group.minQuantity)
        } else {
            null
        }
    }

    private fun selectModifier(
        group: RecyclerModifierGroupModel,
        modifier: RecyclerModifierModel,
    ) {
        // Exactly one is required: the tapped modifier becomes the only selected one, and tapping
        // it again keeps it selected.
        if (group.minQuantity == 1 && group.maxQuantity == 1) {
            group.modifiers.forEach { it.isSelected = it.modifierId == modifier.modifierId }
        } else if (group.minQuantity == 0 && group.maxQuantity == 1) {
            group.modifiers.forEach {
                it.isSelected = it.modifierId == modifier.modifierId && !it.isSelected
            }
        } else {
            // Deselecting is always allowed. Selecting past maxQuantity is refused, but the
            // content is still republished. Example: max 3 with 3 selected leaves the tap without
            // effect.
            if (!modifier.isSelected) {
                val selectedCount = group.modifiers.count { it.isSelected }
                if (selectedCount >= group.maxQuantity) {
                    updateCountInCart()
                    updateContent()
                    return
                }
            }
            // This changes the modifier object inside the group passed in, so the change is
            // visible wherever that group is shared.
            group.modifiers.firstOrNull { it.modifierId == modifier.modifierId }
                ?.apply {
                    isSelected = !isSelected
                }
        }
        // Republishing updates the price and the errors shown for the new selection.
        updateCountInCart()
        updateContent()
    }

    private fun selectTag(tagId: Long) {
        // The tag is marked even when no version exists for it; in that case selectedProduct stays
        // the same and nothing is published.
        tags.select(tagId)
        productsMap[tagId]?.let {
            this.selectedProduct = it
            updateContent()
        }
    }

    private fun updateContent() {
        // Nothing is published while no product is selected.
        selectedProduct?.let { selected ->
            setViewAction(
                ProductDetailsAction.UpdateInfo(
                    product = selected,
                    tags = tags,
                    buttonEnabled = buttonIsEnabled(selected),
                    currentPrice = getCurrentPrice(),
                    weightText = selected.getGeneralWeight(),
                    nutrientsText = selected.getNutrients(),
                    modifiersErrors = modifiersErrors,
                ),
            )
        }
    }

    private fun buttonIsEnabled(product: RecyclerProduct): Boolean {
        // Example: 99 in the cart keeps the button enabled, and 100 disables it.
        return product.countInCart < 100
    }

    /**
     * Adds the prices of the selected modifiers in every group to the base price, e.g. 300 plus 50
     * and 20 gives 370. If the replacing group has a selected modifier with a product, that
     * product's price alone is returned, with no modifiers added.
     */
    private fun getCurrentPrice(): Double {
        var price = 0.0
        selectedProduct?.let { selectedProduct ->
            selectedProduct.modifiersGroups.forEach {
                price += it.modifiers.filter { item -> item.isSelected }.sumOf { it.price }
            }
            return selectedProduct.replaces?.modifiers?.firstOrNull { it.isSelected }?.product?.price
                ?: (selectedProduct.price + price).toDouble()
        } ?: return 0.0
    }

    private fun loadProduct(product: ProductDetailsModel) {
        // Each flow emission reruns setUpProduct and restores the default state. Errors set
        // ErrorState with the text from handleError.
        setViewState(BaseState.LoadingState)
        viewModelScope.launch {
            getProductInfoUseCase.execute(GetProductInfoUseCaseParams(product))
                .catch {
                    handleError(it) { errorText ->
                        setViewState(
                            BaseState.ErrorState(errorText),
                        )
                    }
                }
                .collect {
                    setUpProduct(it)
                    setViewState(BaseState.DefaultState)
                }
        }
    }

    private fun setUpProduct(product: ProductDetailsModel) {
        // The non-short-circuit or fills both collections when either is empty. Later emissions
        // with both already filled only replace selectedProduct. If the current product has no
        // tags, tag id 0 is selected.
        if (tags.isEmpty() or productsMap.isEmpty()) {
            tags.addAll(product.allTags)
            productsMap.putAll(product.productVersions)
            tags.select(product.currentProduct.tags.firstOrNull()?.id ?: 0)
        }
        selectedProduct = product.currentProduct
        updateCountInCart()
        updateContent()
    }

    private fun updateCountInCart() {
        // Only top-level cart entries (null parentId) update versions without modifiers. A version
        // with no matching entry has its count reset to 0.
        if (productsMap.values.isNotEmpty()) {
            productsMap.values.forEach { product ->
                if (!product.useModifiers) {
                    val cartItem =
                        cart.firstOrNull { it.cartEntity.parentId == null && it.productId == product.id.toString() }?.cartEntity
                    product.cartItem = cartItem
                    product.countInCart = cartItem?.count ?: 0
                }
            }
        } else {
            // Without versions, only the selected product is synced, and its match skips the
            // parentId check. Products with modifiers are never synced here.
            if (selectedProduct?.useModifiers == false) {
                val cartItem =
                    cart.firstOrNull { it.productId == selectedProduct?.id.toString() }?.cartEntity

                selectedProduct?.cartItem = cartItem
                selectedProduct?.countInCart = cartItem?.count ?: 0
            }
        }
    }
}
