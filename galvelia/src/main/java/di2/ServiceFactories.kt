/*
 * Builds dependency instances for a Koin module. Each ServiceFactories object fixes one variant
 * number, and invoke, called with a Scope and a ParametersHolder, picks the matching branch,
 * fetches that branch's inputs with scope.get and constructs one object. Several branches take
 * types that other branches construct, so resolving one type can pull others through the scope:
 * variant 18 needs an AnalyticsScope, which variant 20 makes from an HttpClientFactory, which
 * variant 19 returns. The parameters holder is never read, so no branch takes call-site arguments.
 * DiModule registers variant 16 as the singleton definition for ProductDeps.
 */
package di2

import android.content.Context
import app.ui.content.PermissionChecker as AddressMapper
import app.analytics.AnalyticsScope
import app.analytics.HttpClientFactory
import app.billing.BillingClient
import app.registry.ClientRegistry as BillingInteractor
import app.cart.CartStore
import app.articles.ImageDecoder as CheckoutInteractor
import app.checkout2.AppMetricaReporter
import app.checkout2.CoreServiceConfig
import app.client.ClientCache
import app.products.ProductDeps as ClientInteractor
import app.compose.CommonDeps
import app.notifications.api.SettingsHolder
import app.config4.ConfigRefresher
import app.profile.requests.LocalDataSource
import app.deeplink.UriOpener
import app.errors.ErrorHandler
import app.downloads.DownloadManager
import app.preferences.PreferenceStore as TextFormatter
import app.ui3.ExternalIntentHandler as OrderHistoryInteractor
import loyalty.NotificationHelper as LinkHandler
import app.location.LocationStore
import app.franchise.CacheEvictor as ItemMapper
import app.menu.MenuStore
import loyalty.NotificationHelper
import app.orders2.ImageEncoder as OrderInteractor
import app.product.ProductDeps
import app.profile.ProfileStore
import app.promo.PromoStore
import app.binding.ServiceHandle as ClientRepository
import app.compose.TokenStorage
import app.deeplinks.DeepLinkRouter
import app.storage.SettingsStore
import main.MainDependencies
import app.state.StateHolder
import app.notifications.ui.LoggingSink as StatusMapper
import app.preferences.PreferenceStore
import app.sync.SyncRepository
import app.deactivation.DeactivationDeps as TimeFormatter
import app.components.AnalyticsTracker
import app.user.UserStore
import ui.component.FileCache as InputValidator

// Each variant builds one definition from the given scope.
class ServiceFactories(val variant: Int) : (Any?, Any?) -> Any? {
    /**
     * p1 must be a org.koin.core.scope.Scope and p2 an org.koin.core.parameter.ParametersHolder; p2 is only type-checked, and a wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // This cast runs before the when, so a p1 that is not a Scope throws even for variants
        // such as 2 that never touch the scope.
        val scope = p1 as org.koin.core.scope.Scope
        p2 as org.koin.core.parameter.ParametersHolder
        // Any variant outside 0 to 20 falls through to MainDependencies, so a mistyped number
        // builds MainDependencies instead of failing.
        return when (variant) {
            0 -> {
                // The value named clientRepository is a TokenStorage; it is not the
                // ClientRepository alias that variant 6 builds.
                val clientRepository: TokenStorage = scope.get(TokenStorage::class)
                val localDataSource: LocalDataSource = scope.get(LocalDataSource::class)
                val settingsHolder: SettingsHolder = scope.get(SettingsHolder::class)
                // ProductDeps here is the type variant 16 constructs, so a scope whose ProductDeps
                // comes from DiModule's singleton definition hands every call the same instance.
                val productDeps: ProductDeps = scope.get(ProductDeps::class)
                val cartStore: CartStore = scope.get(CartStore::class)
                val dispatcherProvider: ErrorHandler = scope.get(ErrorHandler::class)
                val coreServiceConfig: CoreServiceConfig = scope.get(CoreServiceConfig::class)
                // cartStore is passed before productDeps, the reverse of the lookup order, so keep
                // the argument order when editing.
                CheckoutInteractor(clientRepository, localDataSource, settingsHolder, cartStore, productDeps, dispatcherProvider, coreServiceConfig)
            }
            1 -> {
                val syncRepository: SyncRepository = scope.get(SyncRepository::class)
                val dispatcherProvider: ErrorHandler = scope.get(ErrorHandler::class)
                // The SyncRepository goes first and the ErrorHandler second, matching the lookup
                // order.
                OrderInteractor(syncRepository, dispatcherProvider)
            }
            // Variants without lookups create a new instance on every call and need nothing from
            // the scope.
            2 -> ItemMapper()
            3 -> {
                val billingClient: BillingClient = scope.get(BillingClient::class)
                // BillingInteractor is an alias of app.registry.ClientRegistry, so this branch
                // constructs a ClientRegistry around the resolved BillingClient.
                BillingInteractor(billingClient)
            }
            4 -> TextFormatter()
            5 -> DownloadManager()
            6 -> {
                val clientCache: ClientCache = scope.get(ClientCache::class)
                ClientRepository(clientCache)
            }
            7 -> InputValidator()
            8 -> TimeFormatter()
            9 -> AddressMapper()
            10 -> {
                val uriOpener: UriOpener = scope.get(UriOpener::class)
                // LinkHandler is an alias of loyalty.NotificationHelper, the same class the
                // fallback branch resolves, so this variant builds that type from a UriOpener.
                LinkHandler(uriOpener)
            }
            11 -> AnalyticsTracker()
            12 -> StatusMapper()
            13 -> DeepLinkRouter()
            14 -> {
                val orderInteractor: OrderInteractor = scope.get(OrderInteractor::class)
                // OrderInteractor is an alias of app.orders2.ImageEncoder, the type variant 1
                // constructs, so this branch needs that type to be resolvable in the scope.
                OrderHistoryInteractor(orderInteractor)
            }
            15 -> {
                val clientRepository: ClientRepository = scope.get(ClientRepository::class)
                val dispatcherProvider: ErrorHandler = scope.get(ErrorHandler::class)
                // ClientRepository is the ServiceHandle alias that variant 6 builds from a
                // ClientCache. The result, ClientInteractor, is app.products.ProductDeps, a
                // different class from the app.product.ProductDeps of variant 16.
                ClientInteractor(clientRepository, dispatcherProvider)
            }
            16 -> {
                val commonDeps: CommonDeps = scope.get(CommonDeps::class)
                ProductDeps(commonDeps)
            }
            17 -> StateHolder()
            18 -> {
                // Context has to be resolvable from the scope, or this variant cannot build.
                val context: Context = scope.get(Context::class)
                // AnalyticsScope is the type variant 20 constructs, so building this reporter can
                // in turn require an HttpClientFactory and a CoroutineScope.
                val analyticsScope: AnalyticsScope = scope.get(AnalyticsScope::class)
                AppMetricaReporter(context, analyticsScope)
            }
            // The result is the HttpClientFactory, made directly rather than resolved; the
            // ClientCache is looked up only so prepare() runs first.
            19 -> {
                // The ClientCache is fetched before the factory is created, so a scope without a
                // ClientCache makes this variant fail before anything is returned.
                val clientCache: ClientCache = scope.get(ClientCache::class)
                val httpClientFactory = HttpClientFactory()
                // prepare() runs every time this definition is invoked, before the factory is
                // returned.
                clientCache.prepare()
                httpClientFactory
            }
            20 -> {
                // HttpClientFactory is the type variant 19 returns, so resolving it may also run
                // that branch's clientCache.prepare().
                val httpClientFactory: HttpClientFactory = scope.get(HttpClientFactory::class)
                // The CoroutineScope is looked up by type alone, with no qualifier, so it is
                // whichever CoroutineScope definition the scope resolves.
                val viewScope: kotlinx.coroutines.CoroutineScope = scope.get(kotlinx.coroutines.CoroutineScope::class)
                AnalyticsScope(httpClientFactory, viewScope)
            }
            else -> {
                // Thirteen lookups, each resolved in the same order as the MainDependencies
                // constructor arguments.
                val commonDeps: CommonDeps = scope.get(CommonDeps::class)
                val settingsStore: SettingsStore = scope.get(SettingsStore::class)
                val userStore: UserStore = scope.get(UserStore::class)
                val cartStore: CartStore = scope.get(CartStore::class)
                val locationStore: LocationStore = scope.get(LocationStore::class)
                val menuStore: MenuStore = scope.get(MenuStore::class)
                val promoStore: PromoStore = scope.get(PromoStore::class)
                val configRefresher: ConfigRefresher = scope.get(ConfigRefresher::class)
                val profileStore: ProfileStore = scope.get(ProfileStore::class)
                // The ErrorHandler, named dispatcherProvider here as in variants 0, 1 and 15, is
                // passed tenth to MainDependencies.
                val dispatcherProvider: ErrorHandler = scope.get(ErrorHandler::class)
                val notificationHelper: NotificationHelper = scope.get(NotificationHelper::class)
                val preferenceStore: PreferenceStore = scope.get(PreferenceStore::class)
                val settingsHolder: SettingsHolder = scope.get(SettingsHolder::class)
                // Each argument is a local of a distinct type, so swapping two of them would fail
                // to compile unless their constructor parameter types also match.
                MainDependencies(commonDeps, settingsStore, userStore, cartStore, locationStore, menuStore, promoStore, configRefresher, profileStore, dispatcherProvider, notificationHelper, preferenceStore, settingsHolder)
            }
        }
    }
}
