package app.root

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.SnackbarHostState
import app.compose.TokenStorage
import org.koin.core.context.GlobalContext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import app.actions.FeedbackAction
import app.address.AddressRepository
import app.dispatch.DispatcherFactory as ThemeSettings
import handlers.HandlerEntry as BackHandlerDeps
import notifications.PushHandlers as BackHandlers
import app.orders.OrderRepository as BonusRepository
import app.cart.CartStore
import android.content.Context
import app.deeplink.UriOpener
import app.home.HomeComponentImpl
import app.order.OrderDeps
import app.order.OrderState
import app.order.createresult.ResultSuccessComponent
import app.order.delivery.DeliveryContext
import app.productscreen.ProductDetailDeps
import app.productscreen.callbacks.ProductActionHandler
import cart.checkout.CartSettings
import cart.checkout.CheckoutComponent
import orderstatus.OrderStatusComponentFactoryImpl
import permissionmanager.AndroidPermissionManager
import productdetails.childconfig.ProductComponentImpl
import resultsuccessapi.ResultSuccessDependencies
import app.components.ScreenComponent
import app.model.promo.PromoDependencies
import app.model.promo.PromoListComponentImpl
import app.productsearch.HomeDeps
import app.orders.CatalogRepository
import app.checkout.CartDependencies as CheckoutInteractor
import app.checkout.CheckoutStore as CheckoutRepository
import app.common.CommonSettings
import app.common.CommonDependencies as CommonStorage
import component.RenderableComponent
import app.config2.AppConfig
import app.config4.ConfigRefresher
import app.deeplink.RawDeepLink
import app.delivery.api.DeliveryDeps as DeliveryInteractor
import app.delivery.DeliveryRepository
import app.errors.ErrorHandler
import app.feedback.FeedbackPrompter
import app.productinfo.ProductDependencies as HomeInteractor
import resultsuccess.LifecycleObserverAdapter
import app.coupon.CouponRepository as LoginRepository
import app.notifications.NotificationDependencies as MainRepository
import app.module.ModuleService
import app.network.AuthFailureHandler
import app.network.TokenRefresher
import app.delivery.api.DeliveryDataSource as OrdersInteractor
import app.search.SearchRepository as OrdersRepository
import app.orderstatus.OrderStatusLink
import app.price.PriceFormatter as PaymentRepository
import app.product.ProductRepository as ProfileRepository
import app.image.ImageLoader as PromoRepository
import app.locale.LocaleFormatter as RestaurantRepository
import kotlinx.coroutines.CoroutineScope as ComponentScope
import app.coroutines.componentScope
import app.settings.ReadableSettings
import app.main.MainDependencies as StartupDeps
import app.stories.ScreenState
import app.startup.MainComponent
import app.systembars.SystemBarsController
import app.theme.AppTheme
import app.viewmodel.ViewModelFactory
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.Lifecycle
import app.device.DeviceClient
import app.serialization.DeviceRegisterRequestBody
import java.util.Locale
import localstorage.LocalStorage
import network.ApiException
import notifications.PushToken
import platform.Platform
import storage.Storage

class RootComponentImpl(
    componentContext: ComponentContext,
    var deeplink: RawDeepLink?,
    private val moduleService: ModuleService,
    val startupDeps: StartupDeps,
    private val profileRepository: ProfileRepository,
    private val addressRepository: AddressRepository,
    private val viewModelFactory: ViewModelFactory,
    private val catalogRepository: CatalogRepository,
    private val promoRepository: PromoRepository,
    private val bonusRepository: BonusRepository,
    private val paymentRepository: PaymentRepository,
    private val restaurantRepository: RestaurantRepository,
    private val checkoutRepository: CheckoutRepository,
    private val checkoutInteractor: CheckoutInteractor,
    private val deliveryRepository: DeliveryRepository,
    private val ordersRepository: OrdersRepository,
    private val screenState: ScreenState,
    private val deliveryInteractor: DeliveryInteractor,
    private val commonSettings: CommonSettings,
    private val themeSettings: ThemeSettings,
    tokenRefresher: TokenRefresher,
    private val mainRepository: MainRepository,
    private val cartStore: CartStore,
    ordersInteractor: OrdersInteractor,
    val configRefresher: ConfigRefresher,
    private val loginRepository: LoginRepository,
    private val readableSettings: ReadableSettings,
    private val commonStorage: CommonStorage,
    private val dispatcherProvider: ErrorHandler,
    private val homeInteractor: HomeInteractor
) : ComponentContext by componentContext, RenderableComponent {

    @JvmField
    var initialized = false

    val scope: ComponentScope = componentScope()

    @JvmField
    val navigation = StackNavigation<ChildStackConfig>()

    // Starts at Splash. Saved state is written with ChildStackConfig.serializer(), so restored
    // stacks rely on each config's serial name.
    @JvmField
    val childStack: Value<ChildStack<ChildStackConfig, RenderableComponent>> =
        childStack(
            source = navigation,
            serializer = ChildStackConfig.Companion.serializer(),
            initialConfiguration = Splash.INSTANCE,
            childFactory = ::stackChild
        )

    @JvmField
    val slotNavigation = SlotNavigation<ChildSlotConfig>()

    // No initial configuration is given, so the slot starts empty until slotNavigation activates
    // one.
    @JvmField
    val childSlot: Value<ChildSlot<ChildSlotConfig, RenderableComponent>> =
        childSlot(
            source = slotNavigation,
            serializer = ChildSlotConfig.Companion.serializer(),
            childFactory = ::slotChild
        )

    internal val backHandlerCallback = BackHandlerDeps(1, this)

    init {
        // Reset the stack when any required configuration value is missing
        if (AppConfig.remoteConfig == null || AppConfig.storeConfig == null || AppConfig.localConfig == null) {
            // The stack may have been restored from saved state. Falling back to Splash keeps
            // restored screens from opening while any of these values is null.
            navigation.replaceAll(Splash.INSTANCE)
        }

        // Authentication failures seen by the token refresher are routed back into this component.
        tokenRefresher.onAuthFailure = AuthFailureHandler(0, tokenRefresher, ActionInvoker(this, 8))

        // FeedbackPrompter.session is a single shared property, so the most recently created root
        // component replaces any earlier one.
        FeedbackPrompter.session = FeedbackAction(15, this)
        val callbacks = BackHandlers.handlers
        callbacks.add(backHandlerCallback)

        val lifecycle = componentContext.lifecycle
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            // A destroyed lifecycle emits no further events, so the callback is removed at once
            // instead of subscribing an observer that would never run.
            callbacks.remove(backHandlerCallback)
        } else {
            lifecycle.subscribe(LifecycleObserverAdapter(6, this))
        }
    }

    @Composable
    fun Render(modifier: Modifier) {
        val darkTheme by themeSettings.darkTheme.collectAsState()
        val context = LocalContext.current
        // Keyed on context, so the controller is rebuilt only when the context changes.
        val systemBarsController = remember(context) { SystemBarsController(context) }
        // A null preference means no explicit choice. The bars then use the light style, while the
        // theme below follows the system setting.
        val isDark = darkTheme ?: false
        // Edge-to-edge is applied only when the context is a ComponentActivity; otherwise this
        // step is skipped.
        val activity = systemBarsController.context as? ComponentActivity
        activity?.enableEdgeToEdge(
            statusBarStyle = if (isDark) {
                SystemBarStyle.dark(Color.Transparent.toArgb())
            } else {
                // SystemBarStyle.light takes a scrim and a dark scrim. Both are transparent, so
                // content shows behind the bars.
                SystemBarStyle.light(Color.Transparent.toArgb(), Color.Transparent.toArgb())
            },
            navigationBarStyle = if (isDark) {
                SystemBarStyle.dark(Color.Transparent.toArgb())
            } else {
                SystemBarStyle.light(Color.Transparent.toArgb(), Color.Transparent.toArgb())
            }
        )
        AppTheme(darkTheme ?: isSystemInDarkTheme()) {
            Content(modifier)
        }
    }

    // The slot overlay, back handling and the animated stack in the screen wrapper, with the top
    // bar host (RootScreenContent kind 1).
    @Composable
    override fun Content(modifier: Modifier) {
        RootScreenContent(this, modifier, 1).invoke(currentComposer, 0)
    }

    // The stored access token (StackActionHandler and ActionInvoker read it to choose between
    // Authorization and the screen asked for).
    @JvmField
    val tokenStore: TokenStorage = GlobalContext.get().get()

    // The error reporter as the root's coroutines (FetchCoroutine) name it.
    val dispatcher: ErrorHandler
        get() = dispatcherProvider

    // The messages shown over the screens (RootScreenContent's top bar host).
    val topBarState = SnackbarHostState()

    // GooglePushService hands every new push token here (this is its kind 1 handler): it is
    // registered with this device's data, and the id the backend answers is kept as the device's
    // id (device_uuid), which the next registration, the requests and the feature flags send.
    suspend fun registerToken(token: PushToken) {
        val koin = GlobalContext.get()
        val preferences = (koin.get<Storage>() as LocalStorage).preferences
        val request = DeviceRegisterRequestBody(
            os = Platform.Android.name.lowercase(Locale.ROOT),
            tokenProvider = token.provider.name.lowercase(Locale.ROOT),
            token = token.token,
            uuid = preferences.getString("device_uuid"),
            json = AppConfig.localConfig?.device,
        )
        runCatching { koin.get<DeviceClient>().invoke(request) }
            .onSuccess { preferences.putStringPref("device_uuid", it) }
            .onFailure { if (it is ApiException) dispatcherProvider.report(it.details) }
    }

    private fun stackChild(config: ChildStackConfig, componentContext: ComponentContext): RenderableComponent =
        when (config) {
            Splash.INSTANCE -> MainComponent(componentContext, this)
            // The home's search, profile and promo buttons, its cart widget, product cards, address
            // (receiving method) and stories; the rest of what it takes comes from Koin.
            HomeConfig.INSTANCE -> HomeComponentImpl(
                componentContext, ActionInvoker(this, 21), ActionInvoker(this, 15), StackActionHandler(this, 3),
                StackActionHandler(this, 4), StackActionHandler(this, 5), StackActionHandler(this, 6), ActionInvoker(this, 20),
                GlobalContext.get().get(), GlobalContext.get().get(), GlobalContext.get().get(), OrderDeps(),
                GlobalContext.get().get(), GlobalContext.get().get(),
            )
            // The card closes (back to the screen that opened it) once its product went to the cart.
            is Product -> ProductComponentImpl(
                componentContext, config.id, config.cardType, config.hasModifier,
                ProductDetailDeps(GlobalContext.get().get(), cartStore, dispatcherProvider, GlobalContext.get().get(), GlobalContext.get().get()),
                object : ProductActionHandler {
                    override fun onDismiss() {
                        ActionInvoker(this@RootComponentImpl, 5).invoke()
                    }
                },
            )
            // The cart's search opens the product search, the order's end goes home, the delivery
            // form's root action sets the receiving method anew; the night theme is the user's choice.
            is CartConfig -> repository.OrderRepository(GlobalContext.get().get()).let { orders ->
                CheckoutComponent(
                    componentContext, { ActionInvoker(this, 21).invoke() }, { ActionInvoker(this, 1).invoke() }, ActionInvoker(this, 11),
                    OrderState(orders, orderResults(), object : DeliveryContext {}), orders, GlobalContext.get().get<UriOpener>(),
                    CartSettings(), themeSettings.darkTheme.value == true,
                )
            }
            // The order's status (the order_status link, a paid order); back pops it.
            is PaymentResult -> ResultSuccessComponent(componentContext, orderResults(), config.orderUuid.orEmpty(), { ActionInvoker(this, 22).invoke() })
            // The product search (ScreenComponent kind 7): a product opens its card, the cart
            // button the cart, back pops it.
            ProductSearch.INSTANCE -> ScreenComponent(
                componentContext, StackActionHandler(this, 1), { ActionInvoker(this, 7).invoke() }, { ActionInvoker(this, 23).invoke() },
                GlobalContext.get().get<HomeDeps>(),
            )
            // The promotions with their own cart widget; back pops them.
            Promo.INSTANCE -> GlobalContext.get().get<PromoDependencies>().let { promo ->
                PromoListComponentImpl(
                    componentContext, { ActionInvoker(this, 23).invoke() }, StackActionHandler(this, 0),
                    promo.navigator, promo.repository, promo.analytics, promo.logger, promo.settings,
                )
            }
            HardUpdateConfig.INSTANCE -> app.startup.HardUpdateComponent(componentContext, GlobalContext.get().get())
            is BlockingError -> app.startup.BlockingErrorComponent(componentContext, config.message, ActionInvoker(this, 13))
            // After the permission steps the receiving method is chosen.
            FirstLaunchConfig.INSTANCE -> firstlaunch.FirstLaunchComponent(
                componentContext, ActionInvoker(this, 14), GlobalContext.get().get<app.components.AnalyticsTracker>(),
                access.PermissionStates(), GlobalContext.get().get()
            )
            // The receiving method (delivery or pickup, ReceivingMethodSelectionComponentImpl) with
            // the delivery dependencies: chosen at first (no address yet), it opens the home; chosen
            // again from the home, it goes back there and the home reloads.
            InitReceivingMethodConfig.INSTANCE -> receivingMethod(componentContext, false) { ActionInvoker(this, 2).invoke() }
            is ReceivingMethod -> receivingMethod(componentContext, config.forceAddressChange) {
                ActionInvoker(this, 23).invoke()
                app.ui6.DispatchLambda(this, 1).invoke(null, null)
            }
            // Signed in, Authorization gives way to where it was opened for: the profile, or the cart
            // with the note that the guest's cart was merged into the account's.
            is Authorization -> app.auth.AuthorizationComponent(
                componentContext, config.title, config.destination,
                app.auth.api.AuthApi(GlobalContext.get().get()), GlobalContext.get().get<app.storage2.TokenStore>(), GlobalContext.get().get(),
                { ActionInvoker(this, 5).invoke() },
                { destination ->
                    val next = when (destination) {
                        app.auth.Destination.PROFILE -> Profile.INSTANCE
                        app.auth.Destination.CART -> CartConfig(true)
                        null -> null
                    }
                    navigation.navigate({ stack -> stack.dropLast(1) + listOfNotNull(next) }, { _, _ -> })
                }
            )
            // The stories from the one tapped on the home; closing them (or their end) pops them.
            is Stories -> app.stories.ComponentWrapper(componentContext, screenState.state, { ActionInvoker(this, 23).invoke() }, config.index)
            // The profile with what the profile module gives (AppComponent, the root's
            // viewModelFactory): its main screen's back leaves it, its account's support opens the support sheet, a
            // deleted account goes home; no profile screen invokes its third and fourth action.
            Profile.INSTANCE -> (viewModelFactory as app.profile2.AppComponent).let { deps ->
                app.profile2.ProfileComponent(
                    componentContext, ActionInvoker(this, 24), ActionInvoker(this, 6), ActionInvoker(this, 22), ActionInvoker(this, 22),
                    ActionInvoker(this, 1), deps.navigationLib, deps.profileService, deps.ordersService, deps.paymentService,
                    deps.cartService, deps.addressService, deps.checkoutService, deps.notifyService, deps.loginService,
                    deps.settingsService, deps.emailService, deps.logoutService, deps.deactivationService, deps.legalService,
                    deps.analyticsService, OrderStatusComponentFactoryImpl(GlobalContext.get().get(), deps.legalService),
                    deps.networkService, deps.clockService, deps.dispatcher,
                )
            }
            else -> throw IllegalStateException("No screen for $config in this build")
        }

    private fun receivingMethod(componentContext: ComponentContext, showCities: Boolean, onDone: () -> Unit): RenderableComponent =
        (deliveryInteractor as addresspicker.AddressDependencies).let { d ->
            addresspicker.ReceivingMethodSelectionComponentImpl(
                componentContext, scope, onDone, showCities, d.repository, d.analytics, d.dataSource as city.search.BasketDeps,
            )
        }

    // What an order's result screens take: the notification permission, the order's status, and
    // leaving them for the home.
    private fun orderResults() = app.order.repository.OrderRepository(
        AndroidPermissionManager(GlobalContext.get().get<Context>()), object : ResultSuccessDependencies {},
        OrderStatusComponentFactoryImpl(GlobalContext.get().get(), GlobalContext.get().get()), { ActionInvoker(this, 3).invoke() },
    )

    private fun slotChild(config: ChildSlotConfig, componentContext: ComponentContext): RenderableComponent =
        when (config) {
            FeedbackConfig.INSTANCE -> app.feedback.FeedbackComponent(
                componentContext, ActionInvoker(this, 16), ActionInvoker(this, 17), GlobalContext.get().get(), GlobalContext.get().get()
            )
            SoftUpdateConfig.INSTANCE -> app.home.SoftUpdateComponent(
                componentContext,
                { GlobalContext.get().get<app.deeplink.UriOpener>().open(app.config2.StoreLink.storeUrl) },
                { ActionInvoker(this, 16).invoke() }
            )
            // Contacting support calls the support phone the remote config names.
            SupportConfig.INSTANCE -> app.support.SupportComponent(
                componentContext,
                { AppConfig.remoteConfig?.support?.phone?.link?.let { GlobalContext.get().get<app.deeplink.UriOpener>().open(it) } },
                { ActionInvoker(this, 17).invoke() }
            )
            else -> throw IllegalStateException("No screen for $config in this build")
        }

    companion object {
        @JvmStatic
        fun toOrderStatusConfig(deeplink: RawDeepLink): PaymentResult? {
            val link = if (deeplink.pathSegments.firstOrNull() == "order_status") {
                OrderStatusLink(deeplink.queryParameters["uuid"])
            } else {
                null
            }
            return link?.let { PaymentResult(it.uuid) }
        }
    }
}
