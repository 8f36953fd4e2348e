/*
 * One class serves as a Decompose component for twelve different screens, chosen by which
 * constructor built it. Each constructor stores an integer tag in variant and up to three untyped
 * slots: firstArg, secondArg and model. Content switches on that tag and casts the slots back to
 * the types that constructor stored. Lifecycle, instance keeping, back handling, state saving and
 * child context creation are all forwarded to the wrapped ComponentContext. Some constructors
 * retain view models in the instance keeper or build StateFlows in the component scope, so a slot
 * holding an unexpected type makes the matching cast in Content throw ClassCastException.
 */
package ui.screens

import resultsuccess.ActionBinding
import app.delivery.CheckoutActions
import app.ui.EditAddressScreen as AddressEditScreen
import address.picker.edit.AddressEditConfig
import address.picker.edit.AddressEditViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import cafe.viewmodel.CafeViewModel
import cafes.CafesScreen
import app.cartlist.CartViewModel
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import app.root.ActionInvoker
import component.RenderableComponent as ComponentHost
import app.deactivation.DeactivationUiState
import delivery.DeliveryCallbacks
import app.delivery.DeliveryStore
import formatting.OrderDateFormatter
import resultsuccess.ActionBinding as CafeSelectionHandler
import address.picker.model.CheckoutHandler
import resultsuccess.ActionBinding as MenuHandler
import app.articles.MainViewModel
import app.flow.TaskRunner
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.model.promo.ActionLambda
import app.profile2.NavigationAction
import app.notifications.ui.NotificationsUiState
import notificationsui.NotificationsScreen
import app.orderstatus2.OrderDependencies
import app.orderstatus2.OrderViewModel
import ordering.OrderScreen
import geometry.model.PointListUiState
import app.nutrition.ModifierRequestResponse
import profile.MimicCarComponent
import productdetails.childconfig.ProductSelectionLambda
import cart.checkout.CartSettings
import ui.CafePointsScreen
import ui.DeliveryTimeScreen
import ui.MessageScreen
import ui.ProductScreen
import ui.TermsAndConditionsScreenRoot
import app.coroutines.componentScope
import viewmodel.ViewModelKey
import views.CartListScreenRoot
import views.NavigationScreen
import app.deeplink.UriOpener

/**
 * Implements ComponentContext by forwarding every property to componentContext, so anything built
 * from this component shares that context's lifecycle and keepers.
 */
class ScreenComponent : ComponentContext, ComponentHost {

    // Selects which screen this component renders and how its arguments are read.
    val variant: Int
    /**
     * The context given to the constructor; the five overridden context properties read through it
     * on every access instead of holding their own values.
     */
    val componentContext: ComponentContext
    /**
     * The meaning of firstArg, secondArg and model depends on variant: for tag 3 firstArg is the
     * OrderDateFormatter, while for tag 5 it is the UriOpener.
     */
    val firstArg: Any?
    val secondArg: Any?
    val model: Any?

    internal constructor(componentContext: ComponentContext, product: ModifierRequestResponse, cartItem: ProductSelectionLambda, onQuantityChange: CheckoutActions) {
        variant = 8
        this.componentContext = componentContext
        firstArg = product
        secondArg = cartItem
        model = onQuantityChange
    }

    /**
     * Tag 11 has no branch of its own in Content and reaches the else branch, which renders
     * CafesScreen with cityName.
     */
    constructor(componentContext: ComponentContext, cityName: String, actions: CheckoutActions, menuHandler: MenuHandler) {
        variant = 11
        this.componentContext = componentContext
        firstArg = cityName
        secondArg = actions
        model = menuHandler
    }

    /**
     * Both lambdas go directly to MessageScreen, with onBack in the second slot and onAction in
     * the model slot; Content passes null as the screen's last argument.
     */
    constructor(componentContext: ComponentContext, title: String, onBack: () -> Unit, onAction: () -> Unit) {
        variant = 0
        this.componentContext = componentContext
        firstArg = title
        secondArg = onBack
        model = onAction
    }

    /**
     * Content reads only isLoadingButton from the view model state and wraps it in
     * DeactivationUiState for MimicCarComponent.
     */
    constructor(componentContext: ComponentContext, onDismiss: NavigationAction, onToolbarBack: NavigationAction, viewModel: MainViewModel) {
        variant = 1
        this.componentContext = componentContext
        firstArg = onDismiss
        secondArg = onToolbarBack
        model = viewModel
    }

    /**
     * Content passes navigationAction and a click lambda that builds a TaskRunner around this
     * component each time it runs.
     */
    constructor(componentContext: ComponentContext, navigationAction: NavigationAction, actionInvoker: ActionInvoker, viewModel: MainViewModel) {
        variant = 2
        this.componentContext = componentContext
        firstArg = navigationAction
        secondArg = actionInvoker
        model = viewModel
    }

    /**
     * orderUuid, dependencies and onOpenCafe are read only when no OrderViewModel is retained yet;
     * if one is already kept for this context, it is used as is, even when orderUuid differs.
     */
    constructor(componentContext: ComponentContext, orderUuid: String, onBack: () -> Unit, orderDateFormatter: OrderDateFormatter, dependencies: OrderDependencies, onOpenCafe: ActionBinding) {
        variant = 3
        this.componentContext = componentContext
        secondArg = onBack
        firstArg = orderDateFormatter
        // Reuse the retained view model if one already exists for this key.
        val instanceKeeper = componentContext.instanceKeeper
        // The key is built from the class alone, so one instance keeper holds at most one
        // OrderViewModel.
        val key = ViewModelKey(OrderViewModel::class)
        var instance = instanceKeeper.get(key)
        if (instance == null) {
            instance = OrderViewModel(orderUuid, dependencies.localStore, dependencies.orderRepository, onOpenCafe, dependencies.appConfig)
            instanceKeeper.put(key, instance)
        }
        // This cast succeeds only if nothing else stored a value of another type under the same
        // key.
        model = instance as OrderViewModel
    }

    constructor(componentContext: ComponentContext, actionLambda: ActionLambda, viewModel: MainViewModel) {
        variant = 4
        this.componentContext = componentContext
        firstArg = actionLambda
        secondArg = viewModel
        // The derived notifications flow is started in the scope that componentScope() returns.
        val scope = componentScope()
        // `Lazily` starts mapping on the first collector and never stops after that. Until then
        // the screen sees an empty list, not loading.
        model = viewModel.state
            .map { state -> NotificationsUiState(state.notifications, state.isNotificationsLoading) }
            .stateIn(scope, SharingStarted.Lazily, NotificationsUiState(emptyList(), false))
    }

    /**
     * Content opens ClientStore.DEFAULT_BASE_URL through uriOpener when the terms screen requests
     * it, and uses onBack as the screen's back action.
     */
    constructor(componentContext: ComponentContext, onBack: () -> Unit, uriOpener: UriOpener) {
        variant = 5
        this.componentContext = componentContext
        secondArg = onBack
        firstArg = uriOpener
        model = componentScope()
    }

    /**
     * Content collects the cart view model state and binds the equipment quantity change to
     * onChangeQuantityEquipment.
     */
    constructor(componentContext: ComponentContext, viewModel: CartViewModel, actions: CheckoutActions, settings: CartSettings) {
        variant = 6
        this.componentContext = componentContext
        firstArg = viewModel
        secondArg = actions
        model = settings
    }

    /**
     * Content collects the delivery store state and sends date and time picks to
     * onDeliveryDatetimeSelected.
     */
    constructor(componentContext: ComponentContext, viewModel: DeliveryStore, actions: CheckoutActions, callbacks: DeliveryCallbacks) {
        variant = 7
        this.componentContext = componentContext
        firstArg = viewModel
        secondArg = actions
        model = callbacks
    }

    /**
     * callbacks go to the screen, while viewModelCallbacks go into AddressEditViewModel; config is
     * read only when no AddressEditViewModel is retained yet.
     */
    constructor(componentContext: ComponentContext, config: AddressEditConfig, actions: CheckoutActions, callbacks: DeliveryCallbacks, viewModelCallbacks: DeliveryCallbacks) {
        variant = 9
        this.componentContext = componentContext
        firstArg = actions
        secondArg = callbacks
        // Reuse the retained view model if one already exists for this key.
        val instanceKeeper = componentContext.instanceKeeper
        // The key is built from the class alone, as in the order constructor, so a retained view
        // model wins over the config passed now.
        val key = ViewModelKey(AddressEditViewModel::class)
        var instance = instanceKeeper.get(key)
        if (instance == null) {
            instance = AddressEditViewModel(config.repository, viewModelCallbacks, config.userStore)
            instanceKeeper.put(key, instance)
        }
        model = instance as AddressEditViewModel
    }

    /**
     * uuids is compared once during construction and is not stored.
     */
    constructor(componentContext: ComponentContext, cafeViewModel: CafeViewModel, uuids: Set<String>, onUuidsChanged: CafeSelectionHandler, onSelect: CheckoutHandler) {
        variant = 10
        this.componentContext = componentContext
        firstArg = onUuidsChanged
        secondArg = onSelect
        val scope = componentScope()
        val state = cafeViewModel.state
        // The filter keeps the points whose uuid is in selectedPointUuids. For example, points A,
        // B and C with selection {B} give a list holding only B, and a null city gives a null
        // name. Eagerly starts collecting at once, before Content subscribes.
        model = state
            .map { cafeState -> PointListUiState(cafeState.city?.name, cafeState.cafePoints.filter { it.uuid in cafeState.selectedPointUuids }) }
            .stateIn(scope, SharingStarted.Eagerly, PointListUiState(null, emptyList()))
        // Notify when the requested selection differs from the current one.
        if (uuids != state.value.selectedPointUuids) {
            // The comparison uses the view model's own current value, not the derived flow. For
            // example, uuids {a} against selection {a, b} differ, so the handler runs once, here
            // in the constructor.
            onUuidsChanged.invoke()
        }
    }

    /**
     * These five overrides fulfil ComponentContext and each forwards to the wrapped context on
     * every read.
     */
    override val lifecycle: Lifecycle
        get() = componentContext.lifecycle

    override val instanceKeeper: InstanceKeeper
        get() = componentContext.instanceKeeper

    override val backHandler: BackHandler
        get() = componentContext.backHandler

    override val stateKeeper: StateKeeper
        get() = componentContext.stateKeeper

    override val componentContextFactory: ComponentContextFactory<ComponentContext>
        get() = componentContext.componentContextFactory

    /**
     * The suppression covers the generic StateFlow casts in tags 4 and 10, which cannot be checked
     * at run time.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content(modifier: Modifier) {
        // Each branch assumes the constructor that set its tag; if a slot holds another type, the
        // cast throws during composition.
        when (variant) {
            0 -> {
                MessageScreen(firstArg as String, secondArg as () -> Unit, model as () -> Unit, null)
            }
            1 -> {
                // collectAsState recomposes this branch whenever the view model emits a new state.
                val value = (model as MainViewModel).state.collectAsState().value
                MimicCarComponent(
                    DeactivationUiState(value.isLoadingButton),
                    firstArg as NavigationAction,
                    secondArg as NavigationAction,
                    modifier
                )
            }
            2 -> {
                NavigationScreen(
                    firstArg as NavigationAction,
                    { TaskRunner(4, this@ScreenComponent).invoke() },
                    modifier
                )
            }
            3 -> {
                val value = (model as OrderViewModel).state.collectAsState().value
                OrderScreen(value, secondArg as () -> Unit, firstArg as OrderDateFormatter, null)
            }
            4 -> {
                // Until the first collector starts the lazy flow, the value is the empty,
                // not-loading state given to stateIn.
                val value = (model as StateFlow<NotificationsUiState>).collectAsState().value
                // Notification clicks go to onNotificationClick on the MainViewModel held in
                // secondArg.
                NotificationsScreen(
                    value,
                    firstArg as ActionLambda,
                    { notification -> (secondArg as MainViewModel).onNotificationClick(notification) },
                    modifier
                )
            }
            5 -> {
                TermsAndConditionsScreenRoot(
                    { (firstArg as UriOpener).open(app.clients.ClientStore.DEFAULT_BASE_URL) },
                    secondArg as () -> Unit,
                    modifier
                )
            }
            6 -> {
                val viewModel = firstArg as CartViewModel
                val cartState = viewModel.state.collectAsState().value
                // The quantity change is bound as a method reference, so the screen calls the view
                // model directly.
                CartListScreenRoot(
                    cartState,
                    secondArg as CheckoutActions,
                    model as CartSettings,
                    viewModel::onChangeQuantityEquipment,
                    modifier
                )
            }
            7 -> {
                val viewModel = firstArg as DeliveryStore
                val state = viewModel.state.collectAsState().value
                // The date and time callback is bound to the store, while checkout actions and
                // delivery callbacks come from the slots.
                DeliveryTimeScreen(
                    state,
                    viewModel::onDeliveryDatetimeSelected,
                    secondArg as CheckoutActions,
                    model as DeliveryCallbacks,
                    modifier
                )
            }
            8 -> {
                ProductScreen(
                    firstArg as ModifierRequestResponse,
                    secondArg as ProductSelectionLambda,
                    model as CheckoutActions,
                    modifier
                )
            }
            9 -> {
                val viewModel = model as AddressEditViewModel
                val state = viewModel.state.collectAsState().value
                // Each address field has its own view model method, and saveAddressEdit is passed
                // as the save action.
                AddressEditScreen(
                    firstArg as CheckoutActions,
                    secondArg as DeliveryCallbacks,
                    state,
                    viewModel::onFloorChanged,
                    viewModel::onEntranceChanged,
                    viewModel::onApartmentChanged,
                    viewModel::onCommentChanged,
                    viewModel::saveAddressEdit,
                    viewModel::onAddressTypeValueChange,
                    modifier
                )
            }
            10 -> {
                val state = (model as StateFlow<PointListUiState>).collectAsState().value
                // The selection handler is passed unchanged, while point taps go through a lambda
                // that invokes the CheckoutHandler.
                CafePointsScreen(
                    state,
                    firstArg as CafeSelectionHandler,
                    { point -> (secondArg as CheckoutHandler).invoke(point) },
                    modifier
                )
            }
            else -> {
                // Reached by tag 11 and by any tag outside 0 to 10.
                CafesScreen(
                    firstArg as String,
                    secondArg as CheckoutActions,
                    model as MenuHandler,
                    modifier
                )
            }
        }
    }
}
