/*
 * Maps an integer id, fixed at construction, to one behaviour: building a Koin definition from a
 * Scope, reducing Decompose slot or stack navigation state, assembling a ChildSlot or ChildStack
 * from created children, or comparing two values. invoke picks the branch with a when on id and
 * casts its two untyped arguments to what that branch needs. Definition branches take the Scope as
 * the first argument and resolve each input with get, so every type they ask for must be
 * resolvable in that scope. Reducers take a state and an event, while child builders read only the
 * second argument as a list. Any id outside 0 through 28 falls through to SyncWorker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di7

import app.components.AnalyticsTracker
import android.content.Context
import app.network.ApiProvider
import app.network.TokenRefresher
import audio.AudioFocusManager
import app.billing.BillingClient
import app.flow.ServiceBinding
import brands.ProductDepsN
import app.cart.CartStore
import catalog.ProductDepsP
import app.client.ClientCache
import app.clients.ClientStore
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavState
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavState
import com.arkivanov.decompose.router.stack.StackNavigation
import app.compose.CommonDeps
import compare.ValueComparison
import app.profile2.AppComponent
import app.settings.SettingsProvider
import app.productsearch.ConnectionHolder
import app.productsearch.HomeDeps
import app.checkout2.CoreServiceConfig
import app.deeplinks.DeepLinkRouter
import diagnostics.ErrorContext
import app.downloads.DownloadManager
import app.errors.ErrorHandler
import app.franchise.CacheEvictor
import ui.component.FileCache
import app.articles.ImageDecoder
import app.images.ImageCache
import app.ui3.ExternalIntentHandler
import inventory.ProductDepsM
import loyalty.NotificationHelper
import offers.ProductDepsQ
import org.koin.core.scope.Scope
import app.ui.content.PermissionChecker
import app.delivery2.PlayerController
import app.preferences.PreferenceStore
import app.deactivation.ProductDepsE
import productapi.ProductApi
import cart.widget.QueueController
import cart.widget.QueueStore
import app.profile.ProductDepsB
import kotlinx.coroutines.CoroutineScope as ViewScope
import app.connection.ScreenDeps
import app.search.MainDeps
import app.cart.ServiceHolder
import app.search.ModuleMarker
import app.search.SearchConfig
import app.search.SearchRepository
import app.search.SearchResults
import app.notifications.ui.LoggingSink as SessionDeps
import app.notifications.api.SettingsHolder
import app.orders.SyncWorker
import app.deeplink.UriOpener
import viewmodel.ScreenViewModel
import app.websocket.WebSocketChannelClient

// Koin definitions and navigation reducers, selected by [id].
class DefinitionDispatcher(val id: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (id) {
        0 -> ApiProvider((first as Scope).get<CommonDeps>())
        1 -> with(first as Scope) {
            ClientCache(get<TokenRefresher>(), get<ApiProvider>(), get<ClientStore>())
        }
        // Needs no scope, so both arguments are ignored; the token is read from the first element
        // of ClientStore.KEY each time this branch runs.
        2 -> ClientStore().apply { token = ClientStore.KEY.first() }
        3 -> SettingsProvider((first as Scope).get<ClientCache>())
        4 -> ConnectionHolder((first as Scope).get<HomeDeps>())
        5 -> with(first as Scope) {
            HomeDeps(get<CartStore>(), get<ErrorHandler>(), get<SettingsProvider>())
        }
        // Builds nothing and returns Unit regardless of the arguments.
        6 -> Unit
        7 -> PlayerController((first as Scope).get<CartStore>())
        8 -> with(first as Scope) {
            QueueController(get<PlayerController>(), get<QueueStore>())
        }
        9 -> QueueStore((first as Scope).get<CartStore>())
        10 -> {
            // Returns a fresh SlotNavState holding the configuration that the event's transformer
            // produces from the current one; the incoming state object is not changed.
            val state = first as SlotNavState<Any>
            val event = second as SlotNavigation.Event<Any>
            SlotNavState(event.transformer(state.configuration))
        }
        11 -> {
            // Only the first child is used: an empty list, or a first element that is not
            // Child.Created, gives a slot with a null child through the safe cast, and any further
            // children are dropped.
            val children = second as List<*>
            ChildSlot(children.firstOrNull() as? Child.Created<Any, Any>)
        }
        // less than or equal: numbers by value, anything else by its text
        12 -> {
            // Two numbers compare as doubles, so Int 2 and Int 10 give true, but as text "2" <
            // "10" is false because '2' sorts after '1', leaving the result to equalValues. Longs
            // beyond 2^53 can collapse to the same double, making < false and again deferring to
            // equalValues.
            val a = first as Comparable<*>
            val b = second as Comparable<*>
            (if (a is Number && b is Number) a.toDouble() < b.toDouble() else a.toString() < b.toString()) ||
                ValueComparison.equalValues(a, b, false)
        }
        // greater than or equal: numbers by value, anything else by its text
        13 -> {
            // Mirror of id 12; with 10 and 9.5 the double test 10.0 > 9.5 is already true, so
            // equalValues is never called because || short-circuits.
            val a = first as Comparable<*>
            val b = second as Comparable<*>
            (if (a is Number && b is Number) a.toDouble() > b.toDouble() else a.toString() > b.toString()) ||
                ValueComparison.equalValues(a, b, false)
        }
        14 -> with(first as Scope) {
            ErrorContext(get<Context>(), get<ErrorHandler>())
        }
        15 -> {
            // Same reduction as id 10, but the transformer maps the whole list of stack
            // configurations.
            val state = first as StackNavState<Any>
            val event = second as StackNavigation.Event<Any>
            StackNavState(event.transformer(state.configurations))
        }
        16 -> {
            val children = second as List<*>
            // The last child becomes the active one and the rest, in order, form the back stack:
            // one child gives an empty back stack, and an empty list throws NoSuchElementException
            // from last(); the list cast does not check element types.
            ChildStack(
                children.last() as Child.Created<Any, Any>,
                children.dropLast(1) as List<Child.Created<Any, Any>>,
            )
        }
        17 -> with(first as Scope) {
            ScreenViewModel(
                get<ScreenDeps>(),
                get<ProductApi>(),
                get<ServiceBinding>(),
                get<UriOpener>(),
                get<CoreServiceConfig>(),
            )
        }
        18 -> with(first as Scope) {
            ScreenDeps(get<ImageCache>(), get<CartStore>(), get<CoreServiceConfig>())
        }
        19 -> ServiceBinding()
        20 -> ImageCache((first as Scope).get<ClientCache>())
        21 -> SearchRepository()
        22 -> SearchConfig((first as Scope).get<Context>())
        23 -> with(first as Scope) {
            MainDeps(get<SearchConfig>(), get<SearchResults>(), get<ServiceHolder>())
        }
        24 -> AudioFocusManager((first as Scope).get<ClientCache>())
        25 -> with(first as Scope) {
            // Dependencies are resolved in one order but passed with clientStore before viewScope,
            // so the constructor's parameter order, not the get order, decides placement.
            val audioFocusManager = get<AudioFocusManager>()
            val viewScope = get<ViewScope>()
            val clientStore = get<ClientStore>()
            WebSocketChannelClient(audioFocusManager, clientStore, viewScope)
        }
        26 -> with(first as Scope) {
            val uriOpener = get<UriOpener>()
            val cacheEvictor = get<CacheEvictor>()
            val productDepsB = get<ProductDepsB>()
            val preferenceStore = get<PreferenceStore>()
            val fileCache = get<FileCache>()
            val productDepsE = get<ProductDepsE>()
            val downloadManager = get<DownloadManager>()
            val permissionChecker = get<PermissionChecker>()
            val notificationHelper = get<NotificationHelper>()
            val imageDecoder = get<ImageDecoder>()
            val analyticsTracker = get<AnalyticsTracker>()
            val sessionDeps = get<SessionDeps>()
            val deepLinkRouter = get<DeepLinkRouter>()
            val externalIntentHandler = get<ExternalIntentHandler>()
            val productDepsM = get<ProductDepsM>()
            val productDepsN = get<ProductDepsN>()
            val productDepsP = get<ProductDepsP>()
            val productDepsQ = get<ProductDepsQ>()
            val searchRepository = get<SearchRepository>()
            // All nineteen inputs are resolved before construction, and the argument order differs
            // from the resolution order, so a change to the constructor must be matched by
            // position here, not by the get lines above.
            AppComponent(
                cacheEvictor,
                productDepsB,
                preferenceStore,
                fileCache,
                productDepsE,
                downloadManager,
                permissionChecker,
                notificationHelper,
                analyticsTracker,
                sessionDeps,
                externalIntentHandler,
                deepLinkRouter,
                productDepsM,
                productDepsN,
                imageDecoder,
                productDepsP,
                productDepsQ,
                uriOpener,
                searchRepository,
            )
        }
        // Like ids 19 and 21, built directly without touching the scope, so the first argument may
        // be anything.
        27 -> BillingClient()
        28 -> SettingsHolder((first as Scope).get<ClientCache>())
        else -> SyncWorker((first as Scope).get<ClientCache>())
    }
}
