package app.di5

import A8.E_2
import A8.H_2
import A8.S_2
import V9.a_2
import account.AccountDeps
import account.AccountSync
import address.api.AddressApi
import address.AddressRepository
import addresspicker.AddressPickerModel
import addresspicker.AddressPickerStore
import app.root.AppDependencies
import auth.AuthDeps
import city.search.BasketDeps
import city.search.BasketItems
import app.promo.ServiceBinding
import cafe.CafeViewModel
import cart.CartDepsC
import cart.CartDepsD
import cartsync.CartSync
import app.catalog2.CategoryRepository
import city.CityCache
import citypicker.AddressPickerDeps
import app.address.picker.CityDeps
import client.ClientCache
import app.clients.ClientStore
import app.compose.CommonDeps
import common.CommonExtraDeps
import app.checkout2.CoreServiceConfig
import app.config4.ConfigRefresher
import content.ContentViewModel
import app.search.MainDeps
import d7.n_2
import delivery.DeliveryDepsA
import delivery.DeliveryDepsB
import dispatchers.DispatcherProvider
import feature.FeatureDeps
import geometry.GeometryModel
import io.getunleash.android.http.NetworkStatusHelper
import login.LoginDeps
import app.menu.remote.MenuRemoteSource
import modules.ModuleService
import navigation.NavigatorDep
import orderactions.OrderDepsA
import orderdetails.OrderDepsD
import orders.OrderRepo
import orderstate.OrderDepsB
import payment.PaymentDeps
import pointstate.PointStateStore
import points.PointsRules
import preferences.ReadableSettings
import product.ProductDeps
import productsync.ProductSync
import profile.ProfileState
import app.model.promo.PromoDataSource
import app.model.promo.PromoDependencies
import app.stories.ScreenState
import settings.SettingsDeps
import shared.SharedDeps
import app.ui.sheet.SheetDependencies
import app.ui.sheet.SheetReducer
import app.cart.CartStore
import app.cart.ServiceHolder
import app.network.TokenRefresher
import user.UserDeps
import userprofile.ProfileDeps
import viewmodels.ViewModelFactory

/**
 * Each instance serves one selector i; invoke builds the object for that selector, pulling its
 * dependencies from the scope passed as first.
 */
class ServiceDefinition(@JvmField val i: Int) : n_2<Any?, Any?, Any?> {
    /**
     * second is read only by selector 20; every other branch ignores it.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Selector 20 receives plain values instead of a definition scope
        if (i == 20) return NetworkStatusHelper.c(first as Long, second as d7.a_2<*>)
        // This cast must stay below the selector-20 return, because there first is a Long and the
        // cast would throw ClassCastException.
        val scope = first as a_2
        // Any selector not listed here, including negatives and values above 28, falls to the else
        // branch and builds a TokenRefresher rather than failing.
        return when (i) {
            // The nine locals are looked up first, then the three inline lookups run left to right
            // inside the argument list, so CafeViewModel is resolved after SharedDeps.
            0 -> {
                val geometryModel: GeometryModel = scope.a(GeometryModel::class)
                val pointStateStore: PointStateStore = scope.a(PointStateStore::class)
                val pointsRules: PointsRules = scope.a(PointsRules::class)
                val profileState: ProfileState = scope.a(ProfileState::class)
                val contentViewModel: ContentViewModel = scope.a(ContentViewModel::class)
                val addressPickerStore: AddressPickerStore = scope.a(AddressPickerStore::class)
                val productSync: ProductSync = scope.a(ProductSync::class)
                val addressRepository: AddressRepository = scope.a(AddressRepository::class)
                val sharedDeps: SharedDeps = scope.a(SharedDeps::class)
                // Arguments are positional, so this order must match the constructor's parameters,
                // not the order of the lookups above.
                AddressPickerModel(
                    geometryModel,
                    pointStateStore,
                    pointsRules,
                    profileState,
                    contentViewModel,
                    addressPickerStore,
                    productSync,
                    scope.a(CafeViewModel::class),
                    addressRepository,
                    sharedDeps,
                    scope.a(DispatcherProvider::class),
                    scope.a(CoreServiceConfig::class)
                )
            }
            1 -> CityDeps(scope.a(AddressPickerDeps::class))
            // Chain: BasketDeps needs BasketItems (12), which needs AddressRepository (14),
            // AddressApi (7) and finally ClientCache.
            2 -> BasketDeps(scope.a(BasketItems::class))
            // Selectors 3 to 6, 13 and 22 take nothing from the scope.
            3 -> GeometryModel()
            4 -> PointStateStore()
            5 -> PointsRules()
            6 -> ProfileState()
            7 -> AddressApi(scope.a(ClientCache::class))
            8 -> AddressPickerStore(scope.a(MainDeps::class))
            9 -> CafeViewModel(
                scope.a(AddressRepository::class),
                scope.a(SharedDeps::class),
                scope.a(DispatcherProvider::class),
                scope.a(MainDeps::class)
            )
            10 -> ProductSync(
                scope.a(AddressRepository::class),
                scope.a(SharedDeps::class),
                scope.a(DispatcherProvider::class)
            )
            11 -> AddressPickerDeps(
                scope.a(AddressRepository::class),
                scope.a(DispatcherProvider::class)
            )
            12 -> BasketItems(
                scope.a(AddressRepository::class),
                scope.a(DispatcherProvider::class),
                scope.a(CoreServiceConfig::class)
            )
            13 -> ContentViewModel()
            14 -> AddressRepository(scope.a(AddressApi::class))
            15 -> SheetReducer(scope.a(SheetDependencies::class))
            16 -> SheetDependencies(
                scope.a(CartStore::class),
                scope.a(DispatcherProvider::class)
            )
            // This branch uses nothing from the scope.
            17 -> {
                val job = H_2.e()
                // Read for its class initialisation
                S_2.a
                H_2.c(N9.c_2.W(job, F8.n_2.a.e))
            }
            18 -> MenuRemoteSource(scope.a(ClientCache::class))
            19 -> CategoryRepository(scope.a(MenuRemoteSource::class))
            21 -> ServiceBinding(
                scope.a(CartStore::class),
                scope.a(DispatcherProvider::class)
            )
            22 -> CityCache()
            23 -> {
                val moduleService: ModuleService = scope.a(ModuleService::class)
                val cityCache: CityCache = scope.a(CityCache::class)
                val profileDeps: ProfileDeps = scope.a(ProfileDeps::class)
                val viewModelFactory: ViewModelFactory = scope.a(ViewModelFactory::class)
                val orderRepo: OrderRepo = scope.a(OrderRepo::class)
                val authDeps: AuthDeps = scope.a(AuthDeps::class)
                val paymentDeps: PaymentDeps = scope.a(PaymentDeps::class)
                val cartSync: CartSync = scope.a(CartSync::class)
                // paymentDeps and cartSync were looked up after orderRepo but are passed before
                // it; keep this list in the constructor's parameter order when editing.
                AppDependencies(
                    moduleService,
                    cityCache,
                    profileDeps,
                    paymentDeps,
                    cartSync,
                    orderRepo,
                    authDeps,
                    viewModelFactory,
                    scope.a(LoginDeps::class),
                    scope.a(UserDeps::class),
                    scope.a(DeliveryDepsA::class),
                    scope.a(CartDepsD::class),
                    scope.a(CartDepsC::class),
                    scope.a(AccountDeps::class),
                    scope.a(ScreenState::class),
                    scope.a(DeliveryDepsB::class),
                    scope.a(CommonDeps::class),
                    scope.a(ProductDeps::class),
                    scope.a(TokenRefresher::class),
                    scope.a(FeatureDeps::class),
                    scope.a(CartStore::class),
                    scope.a(AccountSync::class),
                    scope.a(ConfigRefresher::class),
                    scope.a(SettingsDeps::class),
                    scope.a(ReadableSettings::class),
                    scope.a(CommonExtraDeps::class),
                    scope.a(DispatcherProvider::class),
                    scope.a(MainDeps::class)
                )
            }
            // CartStore (25) looks this up, so CartStore also depends on ClientCache.
            24 -> ServiceHolder(scope.a(ClientCache::class))
            25 -> {
                val serviceHolder: ServiceHolder = scope.a(ServiceHolder::class)
                val coroutineScope: E_2 = scope.a(E_2::class)
                // coroutineScope goes first even though it is looked up second.
                CartStore(
                    coroutineScope,
                    serviceHolder,
                    scope.a(DispatcherProvider::class),
                    scope.a(CoreServiceConfig::class)
                )
            }
            26 -> {
                val navigator: NavigatorDep = scope.a(NavigatorDep::class)
                val promoDataSource: PromoDataSource = scope.a(PromoDataSource::class)
                // promoDataSource is passed before navigator although it is looked up after it;
                // the OrderDeps lookups then run in argument order.
                PromoDependencies(
                    promoDataSource,
                    navigator,
                    scope.a(OrderDepsD::class),
                    scope.a(OrderDepsA::class),
                    scope.a(OrderDepsB::class)
                )
            }
            27 -> OrderDepsB(
                scope.a(CartStore::class),
                scope.a(DispatcherProvider::class)
            )
            28 -> PromoDataSource(
                scope.a(CartStore::class),
                scope.a(DispatcherProvider::class)
            )
            else -> TokenRefresher(
                scope.a(CommonDeps::class),
                scope.a(ClientStore::class)
            )
        }
    }
}
