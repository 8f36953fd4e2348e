/*
 * Bundles many unrelated callbacks into one function object, chosen per instance by the integer
 * kind and fed the captured receiver, so that invoke casts both receiver and argument to the types
 * that branch expects. The branches cover Koin startup (one branch configures the context, another
 * runs a nested dispatcher and then loads the full module list), building the root component for
 * MainActivity, UI callbacks for loaders, map camera, cafe selection and navigation, request
 * header setup, type-argument text, and value conversions and filters. A kind paired with the
 * wrong receiver or argument type throws ClassCastException at the first cast. The file-level
 * Suppress silences Kotlin's visibility diagnostics so the code can compile against members that
 * are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout

import access.FieldReadAccessor
import access.QueryBuilder
import account.AccountModule
import app.flow.DeliveryAddressComponent
import analytics.AnalyticsModule
import api.AddressViewModel
import app.di2.AppModule
import auth.AuthModule
import banner.BannerModule
import bonus.BonusModule
import cafelist.CafeListActions
import cafelist.CafeListEventHandler
import address.picker.model.CafeListState
import cafe.viewmodel.CafeViewModel
import cafes.SelectCafeTask
import functions.BiCallback
import capture.CapturedCall
import cart.CartModule
import catalog.CatalogModule
import app.delivery.CheckoutActions
import children.ChildInstance
import app.address.model.City
import city.CityModule
import citypicker.CityPickerComponent
import citypicker.CitySearchViewModel
import colors.DiColor
import com.yandex.mapkit.map.CameraPosition
import com.arkivanov.decompose.ComponentContext
import app.config2.AppConfig
import app.module.ModuleConfig
import contacts.ContactsModule
import container.StateContainer
import database.DatabaseModule
import delivery.DeliveryModules
import device.DeviceSettings
import discounts.DiscountsModule
import diskcache.DiskCache
import enabling.EnabledCallbacks
import app.address.model.CafePoint as ClickEvent
import app.address.model.ItemEvent
import favorites.FavoritesModule
import geo.GeoModule
import headers.HeaderUtils
import app.di8.DiModuleHolder
import http.RequestDefaults
import info.InfoModule
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lists.ListSource
import loading.Loader
import locale.PlatformLocale
import loyalty.LoyaltyModule
import map.MapWindowWrapper
import maps.MapsModule
import media.ContentTypes
import di.appModule
import network.NetworkModules
import news.NewsModule
import notifications.NotificationsModule
import onboarding.OnboardingModule
import order.CheckoutState
import di2.DiModule
import orders.OrdersModule
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import payment.PaymentModule
import product.ProductModule
import app.profile.di.ProfileDiModule
import progress.ProgressHolder
import promo.PromoActions
import app.model.promo.PromoListComponent
import promo.PromoSelection
import promos.PromoItem
import ranges.ValueRange
import review.ReviewModule
import app.root.AppDependencies
import root.DependencyHolder
import app.root.RootComponentImpl
import ru.talneno.galvelia.android.App
import ru.talneno.galvelia.android.MainActivity
import screen.ScreenComponent
import scrolling.PositionHolder
import search.SearchModule
import selection.CafeSelectionTarget
import app.serialization2.SerializerLambda
import app.di3.ServiceModule
import settings.SettingsModule
import stack.StackState
import startup.StartupModule
import stores.StoresModule
import ui.Settings
import app.ui.compose.UiHelpers
import app.di4.ServiceModule as WebModule
import widgets.WidgetsModule
import wrappers.EventWrapper

// Несколько лямбд в одном классе: kind выбирает ветку, receiver — захваченное значение

class LambdaDispatcher(
    val kind: Int,
    val receiver: Any?,
) : (Any?) -> Any? {

    /**
     * Wraps a no-argument supplier as kind 20, whose branch calls it and ignores the invoke
     * argument.
     */
    constructor(supplier: () -> Any?) : this(20, supplier)

    /**
     * Every cast is unchecked against kind, so the caller must pair kind, receiver and argument
     * correctly. Most branches return Unit; kinds 3, 9, 13, 17 to 23, 27 and the else branch
     * return a real value.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (receiver as CheckoutActions).invoke()
            Unit
        }
        1 -> {
            // The checkout state replaces the component's current state wholesale inside update,
            // rather than being merged with the old value.
            val product = p1 as CheckoutState
            (receiver as DeliveryAddressComponent).state.update { product }
            Unit
        }
        2 -> {
            val koinApplication = p1 as KoinApplication
            val applicationContext = (receiver as App).applicationContext
            // koin-android's androidContext: logs the declaration at INFO and loads a module of its
            // own that holds the context (an Application also as Context), eager instances left for
            // whoever loads the rest of the modules.
            koinApplication.androidContext(applicationContext)
            Unit
        }
        3 -> {
            p1 as ComponentContext
            (receiver as MainActivity).run {
                // The registered DependencyHolder is cast to AppDependencies, so any other
                // implementation fails here before the component is built.
                val appGraph = getKoin().get<DependencyHolder>() as AppDependencies
                // The deep link is taken from the activity's current intent at the moment the root
                // component is created.
                val deepLink = MainActivity.parseDeepLink(intent)
                // The arguments are passed by name, so each graph property goes to the parameter
                // written beside it, not to one with a similar name. The new component is the
                // value of run and thus the return value of this branch.
                RootComponentImpl(
                    componentContext = p1,
                    deeplink = deepLink,
                    moduleService = appGraph.cartRepository,
                    screenState = appGraph.localeFormatter,
                    startupDeps = appGraph.productRepository,
                    promoRepository = appGraph.imageLoader,
                    commonSettings = appGraph.userRepository,
                    homeInteractor = appGraph.priceFormatter,
                    readableSettings = appGraph.searchRepository,
                    configRefresher = appGraph.couponRepository,
                    addressRepository = appGraph.addressRepository,
                    deliveryInteractor = appGraph.deliveryRepository,
                    cartStore = appGraph.cartStore,
                    checkoutRepository = appGraph.checkoutStore,
                    ordersRepository = appGraph.paymentRepository,
                    paymentRepository = appGraph.orderRepository,
                    commonStorage = appGraph.tracker,
                    profileRepository = appGraph.settingsRepository,
                    mainRepository = appGraph.notificationService,
                    ordersInteractor = appGraph.sessionRepository,
                    themeSettings = appGraph.promoRepository,
                    bonusRepository = appGraph.storageService,
                    restaurantRepository = appGraph.storeRepository,
                    catalogRepository = appGraph.catalogRepository,
                    deliveryRepository = appGraph.featureFlags,
                    viewModelFactory = appGraph.dispatcherProvider,
                    tokenRefresher = appGraph.loggerService,
                    loginRepository = appGraph.reviewRepository,
                    checkoutInteractor = appGraph.formatterRepository,
                    dispatcherProvider = appGraph.stringProvider,
                )
            }
        }
        4 -> {
            // The nested dispatcher runs first on the same application, so whatever it sets up
            // (for a kind 2 instance, the Android context) is in place before any module is
            // loaded.
            val koinApplication = p1 as KoinApplication
            (receiver as LambdaDispatcher).invoke(koinApplication)
            koinApplication.modules(
                listOf(
                    StartupModule.module,
                    ServiceModule,
                    SettingsModule.module,
                    DiModuleHolder.module,
                    NetworkModules.module,
                    DatabaseModule.module,
                    CatalogModule.module,
                    ProductModule.module,
                    BannerModule.module,
                    AppConfig.defaultSettings,
                    CartModule.module,
                    ModuleConfig.config,
                    CityModule.module,
                    AnalyticsModule.module,
                    AuthModule.module,
                    DeliveryModules.module,
                    OrdersModule.module,
                    FavoritesModule.module,
                    BonusModule.module,
                    ReviewModule.module,
                    PaymentModule.module,
                    DiscountsModule.module,
                    SearchModule.module,
                    DiModule.module,
                    NotificationsModule.module,
                    GeoModule.module,
                    appModule,
                    OnboardingModule.module,
                    AccountModule.module,
                    LoyaltyModule.module,
                    MapsModule.module,
                    InfoModule.module,
                    ContactsModule.module,
                    NewsModule.module,
                    ProfileDiModule.module,
                    WebModule.module,
                    StoresModule.module,
                    AppModule.module,
                    WidgetsModule.module,
                ),
            )
            // Eager creation comes after all modules are registered, so eager singletons can
            // resolve definitions from any module in the list above.
            koinApplication.koin.createEagerInstances()
            Unit
        }
        // enabled is assigned before the callback runs, so the callback reads the new value. A
        // missing callback is skipped.
        5 -> {
            (receiver as Loader).enabled = p1 as Boolean
            (receiver as Loader).enabledChangedCallback?.invoke()
            Unit
        }
        6 -> {
            (receiver as ProgressHolder).refresh()
            Unit
        }
        // A null camera position leaves the map where it is, and the branch still returns Unit.
        7 ->
            with(p1 as MapWindowWrapper) {
                (receiver as CafeListState)
                    .cameraPosition
                    ?.let { camera ->
                        controller
                            .map
                            .move(
                                CameraPosition(
                                    UiHelpers.toYandexPoint(camera.target),
                                    camera.zoom,
                                    camera.azimuth,
                                    camera.tilt
                                )
                            )
                    }
                Unit
            }
        8 -> {
            p1 as ItemEvent
            val store = receiver as CapturedCall
            // Both casts read from the captured call: the target is the view model, and the
            // argument is where the selection is applied.
            val cafes = store.target as CafeViewModel
            val selectionTarget = store.argument as CafeSelectionTarget
            // The cafe on the card (the selected one) is used. With no such point, no task is launched.
            cafes
                .state
                .value
                .cafePoints
                .firstOrNull { it.uuid in cafes.state.value.selectedPointUuids }
                ?.let { point ->
                    cafes
                        .scope
                        .launch(block = SelectCafeTask(cafes, p1, point, selectionTarget, null))
                }
            Unit
        }
        9 -> {
            // Renders one type argument as text, the way it would appear inside angle brackets.
            p1 as KTypeProjection
            receiver as TypeReference
            val variance = p1.variance
            // A null variance marks a star projection, rendered as "*".
            if (variance == null) {
                "*"
            } else {
                val series = p1.type
                val asString =
                    if (series is TypeReference) {
                            // The non-public asString(Boolean) of TypeReference is called through
                            // reflection with true. A missing method makes getDeclaredMethod throw
                            // NoSuchMethodException.
                            TypeReference::class.java.getDeclaredMethod("asString", Boolean::class.java).also { it.isAccessible = true }.invoke(series, true) as String
                        } else {
                            null
                        }
                // Types that are not TypeReference fall back to their toString text.
                val seriesString = if (asString != null) asString else series.toString()
                // For example, an OUT projection whose type text is T yields "out T", while
                // INVARIANT yields just the type text.
                when (variance) {
                    KVariance.INVARIANT -> seriesString
                    KVariance.IN -> ("in " + seriesString)
                    KVariance.OUT -> ("out " + seriesString)
                }
            }
        }
        // Only sets the flag; the branch neither reads the argument nor clears the flag.
        10 -> {
            (receiver as DiskCache).hasJournalErrors = true
            Unit
        }
        11 -> {
            ((receiver as ScreenComponent).eventHandler as CafeListEventHandler).invoke(p1 as ClickEvent)
            Unit
        }
        12 -> {
            val items = p1 as List<*>
            val call = receiver as CapturedCall
            (call.action as BiCallback<ListSource, List<*>>).invoke(call.argument as ListSource, items)
            Unit
        }
        // Returns the captured child as it is and ignores the argument.
        13 -> receiver as ChildInstance
        14 -> {
            p1 as RequestDefaults
            // Both headers are written into the shared request defaults, so they apply to requests
            // built from those defaults.
            HeaderUtils.setHeader(p1, "Content-Type", ContentTypes.JSON)
            HeaderUtils.setHeader(
                p1,
                "Device-Uuid",
                ((receiver as AddressViewModel).deviceSettings as DeviceSettings).storage.getString("device_uuid"),
            )
            Unit
        }
        15 -> {
            // The chosen promo is wrapped in PromoSelection and handed to the navigator together
            // with the two action values shown.
            val promo = p1 as PromoItem
            (receiver as PromoListComponent)
                .navigator
                .navigate(
                    CafeListActions(3, PromoSelection(promo)),
                    PromoActions(2),
                )
            Unit
        }
        16 -> {
            (receiver as StackState).dispatch(EventWrapper(p1))
            Unit
        }
        // Положение относительно диапазона: 1 — до него, -1 — после, 0 — внутри
        17 -> {
            val range = p1 as ValueRange
            val position = (receiver as PositionHolder).position
            // Example: with position 5 and range start 10, end 20, this returns 1. Position 25
            // gives -1, and 10 or 20 give 0 because both ends count as inside.
            if (position < range.start) {
                1
            } else if (position > range.end) {
                -1
            } else {
                0
            }
        }
        // Kinds 18 and 19 run a SerializerLambda in opposite directions: 18 turns a Settings value
        // into a StateContainer, 19 wraps the lambda's result back into Settings.
        18 -> (receiver as SerializerLambda).invoke((p1 as Settings).value) as StateContainer
        19 -> {
            p1 as StateContainer
            Settings((receiver as SerializerLambda).invoke(p1))
        }
        20 -> (receiver as () -> Any?)()
        21 -> {
            val index = p1 as Int
            val accessor = receiver as FieldReadAccessor
            // The fallback is used both when the index is outside the list, for example index 3
            // with three items or any negative index, and when the stored item is null.
            accessor.items.getOrNull(index) ?: accessor.fallback
        }
        // Same conversion as kind 18, but the source value is taken from a QueryBuilder.
        22 -> (receiver as SerializerLambda).invoke((p1 as QueryBuilder).value) as StateContainer
        23 -> (receiver as DiColor).colorAt(p1 as Int)
        24 -> {
            (receiver as EnabledCallbacks).update()
            Unit
        }
        25 -> {
            (receiver as Loader).enabled = p1 as Boolean
            (receiver as Loader).enabledChangedCallback?.invoke()
            Unit
        }
        26 -> {
            (receiver as CityPickerComponent).onClose.invoke()
            Unit
        }
        27 -> {
            // The name and the query are lowercased with the same primary locale, so the match
            // ignores case under that locale's rules.
            val localeSource = PlatformLocale.delegate
            val cityName = (p1 as City).name.lowercase(localeSource.current().primary().locale)
            val query =
                (receiver as CitySearchViewModel)
                    .stateHolder
                    .flow
                    .value
                    .searchInput
                    .content
                    .text
                    .lowercase(localeSource.current().primary().locale)
            // Returns true when the city does not match. Example: name "Moscow" and query "mos"
            // give "moscow" containing "mos", so false. An empty query is contained in every name,
            // so every city yields false.
            !cityName.contains(query, false)
        }
        else -> (receiver as Collection<*>).contains(p1)
    }
}
