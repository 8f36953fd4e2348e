/*
 * Builds objects for a Koin-style container, with one selector integer per instance deciding which
 * object an invocation creates. For every selector except 20, the first argument is cast to a Koin
 * Scope. The branch then asks that scope for each constructor argument by class and returns one
 * new object. Several branches consume types that other branches produce, so those definitions
 * have to sit in the same scope graph or Koin's get fails. For example, 7 produces AddressApi for
 * 14, 24 produces ServiceHolder for 25, and 25 produces CartStore for 16, 21, 23, 27 and 28.
 */
package app.di5

import kotlinx.coroutines.CoroutineScope
import A8.H_2
import A8.S_2
import org.koin.core.scope.Scope
import app.orders.OrderRepository as AccountDeps
import app.orders.CatalogRepository as AccountSync
import address.api.AddressApi
import address.api.CafeRepository as AddressRepository
import addresspicker.AddressPickerModel
import addresspicker.AddressPickerStore
import app.root.AppDependencies
import app.coupon.CouponRepository as AuthDeps
import city.search.BasketDeps
import city.search.BasketItems
import app.promo.ServiceBinding
import cafe.viewmodel.CafeViewModel
import app.checkout.CheckoutStore as CartDepsC
import app.checkout.CartDependencies as CartDepsD
import app.image.ImageLoader as CartSync
import app.catalog2.CategoryRepository
import city.CityCache
import citypicker.AddressPickerDeps
import app.address.picker.CityDeps
import app.client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import app.common.CommonSettings as CommonExtraDeps
import app.checkout2.CoreServiceConfig
import app.config4.ConfigRefresher
import content.ContentViewModel
import app.unleash.UnleashManager as MainDeps
import app.delivery.api.DeliveryDeps as DeliveryDepsA
import app.delivery.api.DeliveryDataSource as DeliveryDepsB
import app.errors.ErrorHandler
import app.main.MainDependencies as FeatureDeps
import geometry.GeometryModel
import io.getunleash.android.http.NetworkStatusHelper
import app.address.AddressRepository as LoginDeps
import app.menu.remote.MenuRemoteSource
import app.module.ModuleService
import app.player.NavigatorDep
import order.OrderDepsA
import analytics.OrderDepsD
import app.search.SearchRepository as OrderRepo
import settings.OrderDepsB
import app.price.PriceFormatter as PaymentDeps
import pointstate.PointStateStore
import points.PointsRules
import app.settings.ReadableSettings
import app.product.ProductDeps
import productsync.ProductSync
import profile.ProfileState
import app.model.promo.PromoDataSource
import app.model.promo.PromoDependencies
import app.stories.ScreenState
import app.dispatch.DispatcherFactory as SettingsDeps
import address.cache.AddressCache as SharedDeps
import app.ui.sheet.SheetDependencies
import app.ui.sheet.SheetReducer
import app.cart.CartStore
import app.cart.ServiceHolder
import app.network.TokenRefresher
import app.delivery.DeliveryRepository as UserDeps
import app.product.ProductRepository as ProfileDeps
import app.viewmodel.ViewModelFactory

/**
 * The immutable selector i is fixed at construction, so each instance always builds the same kind
 * of object; JvmField exposes it as a plain field rather than through a getter.
 */
class ServiceDefinition(@JvmField val i: Int) : (Any?, Any?) -> Any? {
    /**
     * The second argument is read only by selector 20; every other branch ignores it and depends
     * solely on the scope passed first.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Selector 20 receives plain values instead of a definition scope
        if (i == 20) return NetworkStatusHelper.c(first as Long, second as Function0<*>)
        // This cast must come after the selector 20 check, because that branch receives a Long
        // here; a first argument that is not a Scope throws ClassCastException.
        val scope = first as Scope
        // Selector 20 never reaches this when, and any value not listed falls into else; for
        // example, i = 29 or i = -1 both build a TokenRefresher.
        return when (i) {
            // Constructor arguments are positional, so the order below decides which dependency
            // fills which parameter; the three scope lookups written inline run after the nine
            // locals have been resolved.
            0 -> {
                val geometryModel: GeometryModel = scope.get(GeometryModel::class)
                val pointStateStore: PointStateStore = scope.get(PointStateStore::class)
                val pointsRules: PointsRules = scope.get(PointsRules::class)
                val profileState: ProfileState = scope.get(ProfileState::class)
                val contentViewModel: ContentViewModel = scope.get(ContentViewModel::class)
                val addressPickerStore: AddressPickerStore = scope.get(AddressPickerStore::class)
                val productSync: ProductSync = scope.get(ProductSync::class)
                val addressRepository: AddressRepository = scope.get(AddressRepository::class)
                val sharedDeps: SharedDeps = scope.get(SharedDeps::class)
                AddressPickerModel(
                    geometryModel,
                    pointStateStore,
                    pointsRules,
                    profileState,
                    contentViewModel,
                    addressPickerStore,
                    productSync,
                    scope.get(CafeViewModel::class),
                    addressRepository,
                    sharedDeps,
                    scope.get(ErrorHandler::class),
                    scope.get(CoreServiceConfig::class)
                )
            }
            // The wrapped AddressPickerDeps comes from selector 11, and in the same way
            // BasketItems for selector 2 comes from selector 12.
            1 -> CityDeps(scope.get(AddressPickerDeps::class))
            2 -> BasketDeps(scope.get(BasketItems::class))
            // Selectors 3 to 6 take no dependencies and build their objects directly, and selector
            // 0 later resolves all four.
            3 -> GeometryModel()
            4 -> PointStateStore()
            5 -> PointsRules()
            6 -> ProfileState()
            // The ClientCache lookup here is shared with MenuRemoteSource (18) and ServiceHolder
            // (24).
            7 -> AddressApi(scope.get(ClientCache::class))
            8 -> AddressPickerStore(scope.get(MainDeps::class))
            // The CafeViewModel built here is one of the twelve arguments that selector 0
            // resolves.
            9 -> CafeViewModel(
                scope.get(AddressRepository::class),
                scope.get(SharedDeps::class),
                scope.get(ErrorHandler::class),
                scope.get(MainDeps::class)
            )
            10 -> ProductSync(
                scope.get(AddressRepository::class),
                scope.get(SharedDeps::class),
                scope.get(ErrorHandler::class)
            )
            11 -> AddressPickerDeps(
                scope.get(AddressRepository::class),
                scope.get(ErrorHandler::class)
            )
            12 -> BasketItems(
                scope.get(AddressRepository::class),
                scope.get(ErrorHandler::class),
                scope.get(CoreServiceConfig::class)
            )
            13 -> ContentViewModel()
            // AddressRepository is the import alias for address.api.CafeRepository. It wraps the
            // AddressApi from selector 7 and is itself resolved by selectors 0, 9, 10, 11 and 12.
            14 -> AddressRepository(scope.get(AddressApi::class))
            // The SheetDependencies comes from selector 16, which in turn needs the CartStore from
            // selector 25.
            15 -> SheetReducer(scope.get(SheetDependencies::class))
            16 -> SheetDependencies(
                scope.get(CartStore::class),
                scope.get(ErrorHandler::class)
            )
            17 -> {
                // The branch result is whatever H_2.c returns after the job from H_2.e passes
                // through N9.c_2.W together with F8.n_2.a.e.
                val job = H_2.e()
                // Read for its class initialisation
                S_2.a
                H_2.c(N9.c_2.W(job, F8.n_2.a.e))
            }
            // The MenuRemoteSource built here is what selector 19 wraps into CategoryRepository.
            18 -> MenuRemoteSource(scope.get(ClientCache::class))
            19 -> CategoryRepository(scope.get(MenuRemoteSource::class))
            21 -> ServiceBinding(
                scope.get(CartStore::class),
                scope.get(ErrorHandler::class)
            )
            22 -> CityCache()
            // AppDependencies takes 28 arguments, 8 of them held in locals and 20 resolved inline.
            // Its argument order differs from the fetch order, with paymentDeps and cartSync
            // passed before orderRepo. The CityCache comes from selector 22, the CartStore from
            // 25, and the TokenRefresher from the else branch.
            23 -> {
                val moduleService: ModuleService = scope.get(ModuleService::class)
                val cityCache: CityCache = scope.get(CityCache::class)
                val profileDeps: ProfileDeps = scope.get(ProfileDeps::class)
                val viewModelFactory: ViewModelFactory = scope.get(ViewModelFactory::class)
                val orderRepo: OrderRepo = scope.get(OrderRepo::class)
                val authDeps: AuthDeps = scope.get(AuthDeps::class)
                val paymentDeps: PaymentDeps = scope.get(PaymentDeps::class)
                val cartSync: CartSync = scope.get(CartSync::class)
                AppDependencies(
                    moduleService,
                    cityCache,
                    profileDeps,
                    paymentDeps,
                    cartSync,
                    orderRepo,
                    authDeps,
                    viewModelFactory,
                    scope.get(LoginDeps::class),
                    scope.get(UserDeps::class),
                    scope.get(DeliveryDepsA::class),
                    scope.get(CartDepsD::class),
                    scope.get(CartDepsC::class),
                    scope.get(AccountDeps::class),
                    scope.get(ScreenState::class),
                    scope.get(DeliveryDepsB::class),
                    scope.get(CommonDeps::class),
                    scope.get(ProductDeps::class),
                    scope.get(TokenRefresher::class),
                    scope.get(FeatureDeps::class),
                    scope.get(CartStore::class),
                    scope.get(AccountSync::class),
                    scope.get(ConfigRefresher::class),
                    scope.get(SettingsDeps::class),
                    scope.get(ReadableSettings::class),
                    scope.get(CommonExtraDeps::class),
                    scope.get(ErrorHandler::class),
                    scope.get(MainDeps::class)
                )
            }
            // The ServiceHolder built here is the one selector 25 fetches for CartStore.
            24 -> ServiceHolder(scope.get(ClientCache::class))
            // CartStore resolves a CoroutineScope from the container instead of creating one, so
            // its lifetime is governed by whatever scope definition the container holds.
            25 -> {
                val serviceHolder: ServiceHolder = scope.get(ServiceHolder::class)
                val coroutineScope: CoroutineScope = scope.get(CoroutineScope::class)
                CartStore(
                    coroutineScope,
                    serviceHolder,
                    scope.get(ErrorHandler::class),
                    scope.get(CoreServiceConfig::class)
                )
            }
            // The PromoDataSource comes from selector 28 and the OrderDepsB from selector 27, and
            // both of those rely on CartStore from selector 25.
            26 -> {
                val navigator: NavigatorDep = scope.get(NavigatorDep::class)
                val promoDataSource: PromoDataSource = scope.get(PromoDataSource::class)
                PromoDependencies(
                    promoDataSource,
                    navigator,
                    scope.get(OrderDepsD::class),
                    scope.get(OrderDepsA::class),
                    scope.get(OrderDepsB::class)
                )
            }
            27 -> OrderDepsB(
                scope.get(CartStore::class),
                scope.get(ErrorHandler::class)
            )
            28 -> PromoDataSource(
                scope.get(CartStore::class),
                scope.get(ErrorHandler::class)
            )
            else -> TokenRefresher(
                scope.get(CommonDeps::class),
                scope.get(ClientStore::class)
            )
        }
    }
}
