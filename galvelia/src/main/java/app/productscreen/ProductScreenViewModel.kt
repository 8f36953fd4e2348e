package app.productscreen

import app.cart.CartStore
import app.checkout2.CoreServiceConfig
import app.model.menu.CardType
import app.model.menu.CartItem
import app.nutrition.ModifierGroup
import app.nutrition.ModifierRequestResponse
import app.nutrition.Nutrition
import app.nutrition.quantity
import app.nutrition.toProduct
import kotlinx.coroutines.flow.update
import app.scope.LifecycleComponent
import card.CardDepsF
import app.errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.catalog.ProductSource
import kotlin.math.roundToInt

class ProductScreenViewModel(
        val repository: ProductSource,
        val cardType: CardType,
        val router: CartStore,
        val errorLog: ErrorHandler,
        val cartStore: CardDepsF,
        val analytics: CoreServiceConfig,
        val onDismiss: () -> Unit
) : LifecycleComponent() {

    internal val stateHolder = MutableStateFlow(
        ProductScreenUiState(
            product = null,
            type = cardType,
            recommendations = emptyList(),
            selectedReplaceModifier = null,
            selectedModifiers = emptyMap(),
            pizzaHalfProduct = emptyList(),
            comboSelectedProducts = emptyMap(),
            errorMessage = null,
            isLoading = false,
            isLoadingAddToCart = false,
            inCart = false,
            nutrition = null,
        )
    )

    val uiState = stateHolder.asStateFlow()

    init {
        // Loading starts as soon as the view model is constructed.
        this.scope.launch { LoadProductLambda(this@ProductScreenViewModel).run { invoke() } }
    }

    /**
     * Returns a copy whose nutrition is null when there is no product or the total weight is zero.
     */
    fun ProductScreenUiState.withNutrition(): ProductScreenUiState {
        fun Float?.percentOf(quantity: Int?): Double {
            // A missing quantity or nutrient value counts as zero, so that part adds nothing to
            // the sum.
            return ((quantity ?: 0) * (this ?: 0f)) / 100.0
        }

        // A selected replacement modifier takes the place of the base product.
        val product = selectedReplaceModifier?.product ?: product
        val remaining = when (type) {
            // Combo cards sum the chosen combo products, and all other card types sum the selected
            // and common modifiers.
            CardType.Combo -> comboSelectedProducts.values.toList()
            else -> selectedModifiers.values.flatten() + commonModifiers.values.flatten()
        }
        // Values are given per 100 units of weight; the parts are combined weighted by their weight.
        val nutrition = product?.let { product ->

            var calorie = (product.calorie).percentOf(product.quantity)
            var protein = (product.protein).percentOf(product.quantity)
            var fat = (product.fat).percentOf(product.quantity)
            var carbohydrate = (product.carbohydrate).percentOf(product.quantity)

            // Entries without a product are skipped, both in the sums and in the weight.
            val modifiers = remaining.mapNotNull { it.product }

            modifiers.forEach { m -> calorie += (m.calorie).percentOf(m.quantity) }
            modifiers.forEach { m -> protein += (m.protein).percentOf(m.quantity) }
            modifiers.forEach { m -> fat += (m.fat).percentOf(m.quantity) }
            modifiers.forEach { m -> carbohydrate += (m.carbohydrate).percentOf(m.quantity) }

            // Example: 200 at 250 kcal plus 50 at 100 kcal gives 500 + 50 over weight 250, so 220
            // per 100.
            val weight = (product.quantity ?: 0) + modifiers.sumOf { it.quantity ?: 0 }
            // This check also prevents dividing by zero.
            if (weight != 0) {
                Nutrition(
                    weight,
                    (calorie * 100 / weight).roundToInt().toDouble(),
                    (protein * 100 / weight).roundToInt().toDouble(),
                    (fat * 100 / weight).roundToInt().toDouble(),
                    (carbohydrate * 100 / weight).roundToInt().toDouble()
                )
            } else {
                null
            }
        }

        return copy(nutrition = nutrition)
    }

    /** The state with its nutrition worked out again after a change of the choice. */
    fun recalculate(state: ProductScreenUiState): ProductScreenUiState = state.withNutrition()

    /** Marks whether the card's product is in the cart. */
    fun onCartChanged(items: List<CartItem>) {
        stateHolder.update { state -> state.copy(inCart = items.any { it.productUuid == state.product?.uuid }) }
    }

    fun onReplaceModifierChange(modifier: ModifierRequestResponse) {
        stateHolder.update { recalculate(it.copy(selectedReplaceModifier = modifier)) }
    }

    fun onCommonModifierChanged(group: ModifierGroup, modifiers: List<ModifierRequestResponse>) {
        stateHolder.update { recalculate(it.copy(commonModifiers = it.commonModifiers + (group to modifiers))) }
    }

    /** Adds the product with what is chosen on the card: the replacing modifier, the preselected and the added ones. */
    fun onAddToCartClick() {
        val state = uiState.value
        val product = state.product ?: return
        scope.launch { ProductCartSyncLambda(this@ProductScreenViewModel, product.toProduct(), state.chosenModifiers())() }
    }
}

/** What is chosen on the card and goes to the cart with the product: the replacing modifier, the preselected and the added ones. */
fun ProductScreenUiState.chosenModifiers(): List<ModifierRequestResponse> =
    listOfNotNull(selectedReplaceModifier) + selectedModifiers.values.flatten() + commonModifiers.values.flatten()

/** The price the cart adds for one: the product's and its chosen modifiers' (a pizza from halves is its halves'). */
fun ProductScreenUiState.cartPrice(): Double = (product?.price?.toDouble() ?: 0.0) + chosenModifiers().sumOf { it.price }
