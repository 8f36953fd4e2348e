package startup

import app.config.ConfigLambda
import org.koin.core.module.Module
import app.orders.CatalogRepository
import app.delivery.api.DeliveryDataSource
import app.common.CommonSettings
import app.dispatch.DispatcherFactory
import kotlinx.coroutines.flow.MutableStateFlow
import app.coupon.CouponRepository
import app.price.PriceFormatter
import app.image.ImageLoader
import app.orders.OrderRepository
import app.checkout.CartDependencies
import app.checkout.CheckoutStore
import app.delivery.api.DeliveryDeps
import addresspicker.AddressDependencies
import city.search.BasketDeps
import app.stories.ScreenState
import app.stories.ScreenModel
import app.component.ComponentFactory
import brands.ProductDepsN
import offers.ProductDepsQ
import app.compose.CommonDeps
import app.errors.ErrorHandler
import app.errors.ErrorHandlerImpl
import app.storage.SettingsStore
import app.unleash.UnleashManager
import localstorage.LocalStorage
import storage.Storage
import app.di5.ServiceDefinition
import app.root.AppDependencies
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import root.DependencyHolder

/**
 * Koin module: ConfigLoader and ConfigRefresher (the app config loaded at start). Its definitions are declared by ConfigLambda(6).
 * The app context (CommonDeps), the error handler, the app's preference file (SettingsStore, as
 * Storage), the feature flags (UnleashManager), the app's CoroutineScope (ServiceDefinition 17) and what the root
 * is built from (AppDependencies, ServiceDefinition 23, as DependencyHolder).
 */
object StartupModule {
    val module: Module = Module(false).apply {
        ConfigLambda(6).invoke(this)
        single { CommonDeps(androidContext()) }
        single<ErrorHandler> { ErrorHandlerImpl() }
        single { SettingsStore(androidContext().getSharedPreferences("app_preferences", 0)) }
        single<Storage> { LocalStorage(get()) }
        single { UnleashManager(androidContext(), get(), get()) }
        single { ServiceDefinition(17)(this, it) as CoroutineScope }
        single { ServiceDefinition(23)(this, it) as AppDependencies } bind DependencyHolder::class
        // What AppDependencies takes and passes on to the screens (no members of them are called).
        factory<CouponRepository> { object : CouponRepository {} }
        factory<PriceFormatter> { object : PriceFormatter {} }
        factory<ImageLoader> { object : ImageLoader {} }
        factory<OrderRepository> { object : OrderRepository {} }
        factory<CartDependencies> { object : CartDependencies {} }
        factory<CheckoutStore> { object : CheckoutStore {} }
        // The receiving method's dependencies: the address picker's, the city search's, the address search's.
        factory<DeliveryDeps> { AddressDependencies(get(), get(), get()) }
        factory { ScreenState(ScreenModel(get())) }
        factory<ProductDepsN> { ComponentFactory() }
        factory { ProductDepsQ(get()) }
        factory<CatalogRepository> { object : CatalogRepository {} }
        factory<DeliveryDataSource> { get<BasketDeps>() }
        factory<CommonSettings> { object : CommonSettings {} }
        // No theme is chosen in the app: null follows the system's.
        single<DispatcherFactory> { object : DispatcherFactory { override val darkTheme = MutableStateFlow<Boolean?>(null) } }
    }
}
