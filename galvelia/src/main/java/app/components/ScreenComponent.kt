/*
 * Wraps a Decompose ComponentContext and draws one of nine screens in Content, chosen by the
 * integer kind. Each constructor stores a screen's callbacks, ViewModel or state in four untyped
 * slots, and Content casts them back in a matching when branch. The search, items and
 * product-details constructors fetch a ViewModel from the context's instanceKeeper, or create and
 * store one. The cafe and info constructors build their StateFlows in componentScope(). All
 * ComponentContext members forward to the wrapped context, so the component can pass itself as
 * this@ScreenComponent wherever a context-like object is needed.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.cafe.CafeScreen
import app.cafe.CafeUiState
import cafe.viewmodel.CafeViewModel
import app.checkout.LambdaDispatcher
import capture.CapturedCall
import selection.CafeSelectionTarget
import app.cafe.toCafeUiState
import app.orders.CatalogRepository
import component.RenderableComponent as ComposableComponent
import app.decompose.viewmodel.ViewModelKey
import app.coroutines.componentScope
import app.info.InfoScreen
import app.info.InfoState
import app.items.ItemsDependencies
import app.items.ItemsScreen
import app.orders2.OrdersViewModel as ItemsViewModel
import fentevia.animation.property.DispatchFunction
import app.flow.TaskRunner
import app.login.CodeScreen
import auth.code.CodeUiState
import auth.AuthViewModel as LoginViewModel
import app.login.PhoneScreen
import phone.ui.PhoneUiState
import app.order.model.OrderData as Order
import app.order.OrderCallback
import app.order.OrderDetailsScreen
import app.pizza.SceneServices as ProductDetailsDependencies
import app.ui.PizzaHalvesScreen as ProductDetailsScreen
import app.pizza.PizzaViewModel as ProductDetailsViewModel
import app.pizza.loadHalfPizza
import app.nutrition.ModifierRequestResponse
import app.side.Item as ProductSelection
import app.productsearch.HomeDeps as ProductSearchDependencies
import app.product.search.ProductSearchScreen
import app.productsearch.ProductSearchViewModel
import app.shared.CartCallback
import app.shared.DetailsCallback
import app.di6.DiModuleLambdas as ListCallback
import app.shared.NavigationCallback
import app.shared.ProductCallback
import app.shared.SelectionCallback
import app.shared.StatusCallback
import app.ui.util.StatusScreen
import app.status.StatusViewModel
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.subscribe
import com.arkivanov.essenty.statekeeper.StateKeeper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

// Один класс обслуживает несколько экранов; kind выбирает экран,
// а поля first..model хранят его зависимости.
class ScreenComponent : ComposableComponent, ComponentContext {

    /**
     * Content reads this to decide how to cast the slots. A kind that does not match the
     * constructor that filled them fails with a ClassCastException when the screen is first drawn.
     */
    val kind: Int
    /**
     * Every ComponentContext override below reads from this wrapped context, not from state of its
     * own.
     */
    val componentContext: ComponentContext
    /**
     * The meaning of first, second, third and model changes with kind. Only the constructor that
     * set kind says what each slot holds.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val model: Any?

    constructor(
        componentContext: ComponentContext,
        viewModel: LoginViewModel,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        extra: Any?,
        kind: Int,
    ) {
        // Only this constructor takes kind from the caller, and Content treats only 1 and 2 as
        // login screens. The type of extra must match: kind 1 casts model to () -> Unit and kind 2
        // casts it to String.
        this.kind = kind
        this.componentContext = componentContext
        first = viewModel
        second = primaryAction
        third = secondaryAction
        model = extra
    }

    /**
     * Builds the order details screen. It stores the order and its three callbacks as given, with
     * no ViewModel and no coroutine.
     */
    constructor(
        componentContext: ComponentContext,
        order: Order,
        navigationCallback: NavigationCallback,
        selectionCallback: SelectionCallback,
        orderCallback: OrderCallback,
    ) {
        kind = 3
        this.componentContext = componentContext
        first = order
        second = navigationCallback
        third = selectionCallback
        model = orderCallback
    }

    /**
     * Builds the status screen. Its state comes from the StatusViewModel held in model.
     */
    constructor(
        componentContext: ComponentContext,
        callback: StatusCallback,
        onClose: () -> Unit,
        onBack: () -> Unit,
        viewModel: StatusViewModel,
    ) {
        kind = 0
        this.componentContext = componentContext
        first = callback
        second = onClose
        third = onBack
        model = viewModel
    }

    /**
     * Builds the product search screen. Its ViewModel outlives the component through
     * instanceKeeper.
     */
    constructor(
        componentContext: ComponentContext,
        productCallback: ProductCallback,
        cartCallback: CartCallback,
        onBack: () -> Unit,
        dependencies: ProductSearchDependencies,
    ) {
        kind = 7
        this.componentContext = componentContext
        first = productCallback
        second = cartCallback
        third = onBack
        // Берём сохранённую ViewModel или создаём и сохраняем новую
        val keeper = componentContext.instanceKeeper
        // The key depends only on the ViewModel class, so each instanceKeeper holds at most one
        // ProductSearchViewModel.
        val key = ViewModelKey(ProductSearchViewModel::class)
        // get returns null only when nothing is stored under the key yet. If a ViewModel is
        // already stored, the dependencies passed here are not used.
        var instance = keeper.get(key)
        if (instance == null) {
            instance = ProductSearchViewModel(
                dependencies.cartStore,
                dependencies.dispatcherProvider,
                dependencies.settingsProvider,
            )
            keeper.put(key, instance)
        }
        // The cast holds because the only value put under this class key is a
        // ProductSearchViewModel.
        model = instance as ProductSearchViewModel
    }

    /**
     * Builds the items screen. It uses the same get-or-create pattern for ItemsViewModel, built
     * from the items and cart repositories.
     */
    constructor(
        componentContext: ComponentContext,
        listCallback: ListCallback,
        navigationCallback: NavigationCallback,
        onBack: () -> Unit,
        dependencies: ItemsDependencies,
    ) {
        kind = 4
        this.componentContext = componentContext
        first = listCallback
        second = navigationCallback
        third = onBack
        val keeper = componentContext.instanceKeeper
        val key = ViewModelKey(ItemsViewModel::class)
        var instance = keeper.get(key)
        if (instance == null) {
            instance = ItemsViewModel(dependencies.itemsRepository, dependencies.cartRepository)
            keeper.put(key, instance)
        }
        // The instance is either freshly created with this call's repositories or the one kept
        // from an earlier construction.
        model = instance as ItemsViewModel
    }

    /**
     * Builds the product details (pizza halves) screen. The id is not stored; it is used only for
     * the load started at the end.
     */
    constructor(
        componentContext: ComponentContext,
        id: String,
        onDismiss: () -> Unit,
        callback: DetailsCallback,
        dependencies: ProductDetailsDependencies,
        selection: ProductSelection?,
    ) {
        kind = 6
        this.componentContext = componentContext
        first = onDismiss
        second = callback
        // A non-null selection means an existing item is being edited. Content checks this slot to
        // decide when choosing a half or pressing back closes the screen.
        third = selection
        val keeper = componentContext.instanceKeeper
        val key = ViewModelKey(ProductDetailsViewModel::class)
        var instance = keeper.get(key)
        // A retained ViewModel keeps the selection it was created with, while third always holds
        // this call's selection.
        if (instance == null) {
            instance = ProductDetailsViewModel(
                dependencies.repository,
                selection,
                dependencies.events,
                dependencies.navigator,
                dependencies.analytics,
            )
            keeper.put(key, instance)
        }
        val viewModel = instance as ProductDetailsViewModel
        model = viewModel
        // onDismiss runs when the context is destroyed, in addition to the calls Content makes on
        // back and after selection.
        componentContext.lifecycle.subscribe(onDestroy = { (first as () -> Unit)() })
        // Runs on every construction, including when the ViewModel came back from instanceKeeper.
        // loadHalfPizza(id) therefore runs again for a retained instance.
        viewModel.scope.launch {
            viewModel.loadHalfPizza(id)
        }
    }

    /**
     * Builds the cafe screen. Its UI state is derived from the CafeViewModel state for one cafe
     * uuid.
     */
    constructor(
        componentContext: ComponentContext,
        cafeViewModel: CafeViewModel,
        uuid: String,
        onClose: () -> Unit,
        callback: CafeSelectionTarget,
    ) {
        kind = 5
        this.componentContext = componentContext
        first = cafeViewModel
        second = onClose
        third = callback
        val scope = componentScope()
        val state = cafeViewModel.state
        // With SharingStarted.Eagerly, collection starts right away in the component scope. Until
        // the mapped state is ready, readers see the CafeUiState(null, null, false, false)
        // placeholder.
        model = state
            .map { it.toCafeUiState(uuid) }
            .stateIn(scope, SharingStarted.Eagerly, CafeUiState(null, null, false, false))
        // Закрываем экран, если выбранное кафе уже не то, что было запрошено
        if (uuid != state.value.selectedPointUuids.firstOrNull()) {
            // onClose is called synchronously inside the constructor. It also fires when the selection
            // is empty, because firstOrNull gives null and that never equals uuid.
            onClose()
        }
    }

    /**
     * Builds the info screen, which loads its data once from the catalog repository.
     */
    constructor(
        componentContext: ComponentContext,
        onBack: () -> Unit,
        repository: CatalogRepository,
    ) {
        kind = 8
        this.componentContext = componentContext
        first = onBack
        second = repository
        val scope = componentScope()
        // The initial InfoState(null, null) is what the screen shows until loadInfo returns.
        val mutableState = MutableStateFlow(InfoState(null, null))
        // The writable flow stays in third, and model exposes only a read-only view of it.
        third = mutableState
        model = mutableState.asStateFlow()
        // Loads once per construction. The result replaces the whole state in a single assignment.
        scope.launch {
            mutableState.value = repository.loadInfo()
        }
    }

    /**
     * backHandler, instanceKeeper, stateKeeper, lifecycle and componentContextFactory all forward
     * to the wrapped context.
     */
    override val backHandler: BackHandler
        get() = componentContext.backHandler

    override val instanceKeeper: InstanceKeeper
        get() = componentContext.instanceKeeper

    override val stateKeeper: StateKeeper
        get() = componentContext.stateKeeper

    @Composable
    override fun Content(modifier: Modifier) {
        // Each branch casts the slots exactly as its constructor filled them. Any kind other than
        // 0–7 falls through to the info screen.
        when (kind) {
            0 -> {
                // collectAsState recomposes this branch whenever the StatusViewModel emits a new
                // state.
                val value = (model as StatusViewModel).state.collectAsState().value
                StatusScreen(
                    value.message,
                    third as () -> Unit,
                    first as StatusCallback,
                    modifier,
                )
            }

            // Code entry screen. second is the first callback, third is the completion passed to
            // setCode, and model is cast to the last () -> Unit.
            1 -> {
                val value = (first as LoginViewModel).state.collectAsState().value
                val timer = value.retryAfter
                // The timer counts as finished only at exactly zero. For example, a retryAfter of
                // 30 seconds gives false, and 0 seconds gives true.
                val isTimerFinished = timer == 0.seconds
                CodeScreen(
                    modifier,
                    CodeUiState(value.code, value.codeError, timer, isTimerFinished, value.isLoading),
                    second as () -> Unit,
                    { (first as LoginViewModel).setCode(it, third as () -> Unit) },
                    { TaskRunner(2, this@ScreenComponent).invoke() },
                    model as () -> Unit,
                )
            }

            // Phone entry screen. The ViewModel method references are passed directly, and model
            // supplies the String argument.
            2 -> {
                val viewModel = first as LoginViewModel
                val value = viewModel.state.collectAsState().value
                val phone = value.phoneNumber
                // All four conditions must hold to enable continuing. For example, a 9-character
                // number, or a 10-character one without a captcha token, gives false.
                val canContinue = phone.text.length == 10 &&
                    value.personalDataProcessingConfirmed &&
                    value.captchaToken != null &&
                    value.phoneError == null
                PhoneScreen(
                    PhoneUiState(
                        phone,
                        value.phoneError,
                        value.retryAfter,
                        value.personalDataProcessingConfirmed,
                        canContinue,
                        value.isLoading,
                    ),
                    second as () -> Unit,
                    viewModel::setPhone,
                    viewModel::setPersonalDataProcessingConfirmed,
                    { TaskRunner(5, this@ScreenComponent).invoke() },
                    viewModel::onPersonalDataProcessingClick,
                    viewModel::onTokenReceived,
                    viewModel::onOpenExternal,
                    model as String,
                    null,
                )
            }

            // Stateless branch that hands the four stored values straight to OrderDetailsScreen.
            3 -> {
                OrderDetailsScreen(
                    first as Order,
                    second as NavigationCallback,
                    third as SelectionCallback,
                    model as OrderCallback,
                    modifier,
                )
            }

            4 -> {
                val state = (model as ItemsViewModel).state.collectAsState()
                val items = state.value.orders
                // Item events go through DispatchFunction built with this component. Loading and
                // orders both come from the same collected state.
                ItemsScreen(
                    items,
                    { DispatchFunction(25, this@ScreenComponent)(it) },
                    second as NavigationCallback,
                    third as () -> Unit,
                    state.value.isLoading,
                    modifier,
                )
            }

            5 -> {
                // Cafe selection is forwarded through LambdaDispatcher, with a CapturedCall
                // carrying the CafeViewModel and the CafeSelectionTarget.
                val value = (model as StateFlow<CafeUiState>).collectAsState().value
                CafeScreen(
                    value,
                    second as () -> Unit,
                    { LambdaDispatcher(8, CapturedCall(first, third, null))(it) },
                    modifier,
                )
            }

            6 -> {
                val viewModel = model as ProductDetailsViewModel
                val state = viewModel.state.collectAsState()
                val onHalfChanged = viewModel::onHalfChanged
                // The details callback indexes this list. For example, index 2 passes the third
                // option to the DetailsCallback.
                val options = state.value.pizzaList as List<ModifierRequestResponse>
                val selection = state.value.halfSide
                // The last half chosen (a new pizza's right one, or the edited side's) takes the
                // halves to the card, as leaving does.
                val onHalfSelected = { index: Int ->
                    viewModel.onHalfSelected(index)
                    val chosen = viewModel.stateView.value
                    if (third != null || (chosen.firstSelectedHalf != null && chosen.secondSelectedHalf != null)) (first as () -> Unit)()
                }
                val onHalfSelectorPositionChanged = viewModel::onHalfSelectorPositionChanged
                // Only halves already chosen are shown. With just the first chosen, the list has
                // one element.
                val halves = listOf(state.value.firstSelectedHalf, state.value.secondSelectedHalf).filterNotNull()
                // Despite the name, quantity carries the first half selector position, and
                // halfSelectorPosition carries the second.
                val quantity = state.value.firstHalfSelectorPosition
                val halfSelectorPosition = state.value.secondHalfSelectorPosition
                val isEditing = (third as ProductSelection?) != null
                // On back, a new pizza whose current side is not LEFT switches to LEFT. Otherwise
                // back calls onDismiss, so editing always closes right away.
                ProductDetailsScreen(
                    { if (third == null && state.value.halfSide != ProductSelection.LEFT) viewModel.setSide(ProductSelection.LEFT) else (first as () -> Unit)() },
                    { (second as DetailsCallback)(options[it] as ModifierRequestResponse) },
                    onHalfSelected,
                    onHalfSelectorPositionChanged,
                    onHalfChanged,
                    options,
                    halves,
                    selection,
                    quantity,
                    halfSelectorPosition,
                    isEditing,
                    modifier,
                )
            }

            // Product search branch. Text, add-to-cart, quantity and clear events go straight to
            // the retained ProductSearchViewModel.
            7 -> {
                val viewModel = model as ProductSearchViewModel
                val value = viewModel.state.collectAsState().value
                ProductSearchScreen(
                    value,
                    first as ProductCallback,
                    second as CartCallback,
                    third as () -> Unit,
                    viewModel::onValueChange,
                    viewModel::onAddToCartClick,
                    viewModel::onQuantityChange,
                    viewModel::onClearValue,
                    modifier,
                )
            }

            else -> {
                // model is the read-only view of the flow filled by the info constructor's load.
                val value = (model as StateFlow<InfoState>).collectAsState().value
                InfoScreen(value, modifier, first as () -> Unit)
            }
        }
    }

    /**
     * Lifecycle comes from the wrapped context, so the onDestroy subscription and componentScope
     * follow the same lifecycle.
     */
    override val lifecycle: Lifecycle
        get() = componentContext.lifecycle

    override val componentContextFactory: ComponentContextFactory<ComponentContext>
        get() = componentContext.componentContextFactory
}
