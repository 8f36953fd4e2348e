/*
 * Root component of the profile feature. It owns a screen stack and an optional slot, both built
 * from the ComponentContext it delegates to, and each child for either is produced by
 * ChildComponentFactory from a configuration and a child context. A MainViewModel is held in the
 * instance keeper, so it is retained across configuration changes instead of being rebuilt.
 * Content renders the active slot child first and then the stack, and while more than one screen
 * is stacked it lets back presses pop the top screen.
 */
package app.profile2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.root.ActionInvoker
import app.profile2.AccountScreen as SlotConfig
import app.profile2.Screen as ChildConfig
import cart.widget.ChildComponentFactory
import app.franchise.CacheEvictor
import component.RenderableComponent
import app.deeplinks.DeepLinkRouter
import orderstatusapi.OrderStatusComponentFactory
import brands.ProductDepsN
import app.downloads.DownloadManager
import ui.component.FileCache
import app.scope.InstanceKey
import app.ui3.ExternalIntentHandler
import app.deeplink.UriOpener
import app.notifications.ui.LoggingSink
import app.articles.ImageDecoder
import app.articles.MainViewModel
import loyalty.NotificationHelper
import inventory.ProductDepsM
import app.ui.content.PermissionChecker
import app.preferences.PreferenceStore
import offers.ProductDepsQ as ResourceProvider
import app.profile.ProductDepsB as UserSession
import app.search.SearchRepository as SlotStore
import app.deactivation.ProductDepsE
import app.components.AnalyticsTracker
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.instancekeeper.getOrCreate

class ProfileComponent(
    private val componentContext: ComponentContext,
    val mainSource: ActionInvoker,
    val accountSource: ActionInvoker,
    val resultState: ActionInvoker,
    val retryState: ActionInvoker,
    val supportSource: ActionInvoker,
    prefetcher: CacheEvictor,
    val accountFactory: UserSession,
    val appInfo: PreferenceStore,
    fileCache: FileCache,
    val supportFactory: ProductDepsE,
    downloadManager: DownloadManager,
    networkChecker: PermissionChecker,
    val bonusStore: NotificationHelper,
    analytics: AnalyticsTracker,
    logger: LoggingSink,
    val historySource: ExternalIntentHandler,
    deepLinkRouter: DeepLinkRouter,
    val addressesFactory: ProductDepsM,
    val documentFactory: ProductDepsN,
    imageLoader: ImageDecoder,
    val orderFactory: OrderStatusComponentFactory,
    val settingsFactory: ResourceProvider,
    val linkHandler: UriOpener,
    val dialogSource: SlotStore
) : RenderableComponent, ComponentContext by componentContext {
    /**
     * getOrCreate returns any instance already stored under this key, so the lambda runs only on
     * first creation; after that, the imageLoader passed to a recreated component is not used.
     */
    val profileStore: MainViewModel =
        componentContext.instanceKeeper.getOrCreate(InstanceKey(MainViewModel::class)) {
            MainViewModel(
                imageLoader.localDataSource,
                imageLoader.settingsHolder,
                imageLoader.commonDeps,
                imageLoader.cartStore,
                imageLoader.resourceProvider,
                imageLoader.dispatcherProvider,
                imageLoader.reporter
            )
        }
    /**
     * Kept public so that DocumentHandler can push document and order screens onto it.
     */
    val navigation = StackNavigation<ChildConfig>()
    /**
     * The stack starts at Main.INSTANCE; the serializer lets the stack's configurations be saved
     * and restored.
     */
    val childValue: Value<ChildStack<ChildConfig, RenderableComponent>> = childStack(
        source = navigation,
        serializer = ChildConfigSerializer.serializer(),
        initialConfiguration = Main.INSTANCE,
        childFactory = ::child
    )

    /**
     * Drives the slot, which starts empty because no initial configuration is given to childSlot.
     */
    val slotNavStore = SlotNavigation<SlotConfig>()
    /**
     * SlotConfigSerializer lists only AddName, ConfirmEmail and Logout, so only those slot
     * configurations can be saved and restored.
     */
    val childSlotValue: Value<ChildSlot<SlotConfig, RenderableComponent>> = childSlot(
        source = slotNavStore,
        serializer = SlotConfigSerializer.serializer(),
        childFactory = ::childSlot
    )

    /**
     * The stack calls this for each new configuration; the children are ChildComponentFactory's
     * (kind 3 the stack, kind 2 the slot: R8 merged these references into it).
     */
    private fun child(
        config: ChildConfig,
        childComponentContext: ComponentContext
    ): RenderableComponent {
        // A new factory is built on every call; the cast throws ClassCastException if the result
        // is not a RenderableComponent.
        return ChildComponentFactory(2, this, ProfileComponent::class.java, "child", CHILD, 0, 3)
            .invoke(config, childComponentContext) as RenderableComponent
    }

    private fun childSlot(
        config: SlotConfig,
        childComponentContext: ComponentContext
    ): RenderableComponent {
        // Same as child, except for the name and constant passed in and a final argument of 2
        // instead of 3.
        return ChildComponentFactory(2, this, ProfileComponent::class.java, "childSlot", CHILD_SLOT, 0, 2)
            .invoke(config, childComponentContext) as RenderableComponent
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // Subscribing makes Content recompose whenever the stack or the slot changes.
        val navState by childValue.subscribeAsState()
        val slotState by childSlotValue.subscribeAsState()

        // With only the initial screen left, the handler is disabled, so the back press goes to
        // outer handlers instead of emptying the stack.
        BackHandler(enabled = childValue.value.items.size > 1) {
            navigation.pop()
        }

        // Draws nothing when no slot configuration is active; otherwise the slot child gets the
        // same modifier as the stack.
        slotState.child?.instance?.Content(modifier)
        // Each stack child is drawn through SlotContentRenderer, which passes a plain Modifier
        // rather than this one.
        Children(stack = navState, modifier = modifier) { SlotContentRenderer(it) }
    }

    private companion object {
        /**
         * Passed to ChildComponentFactory together with the matching method name; changing the
         * text changes what the factory receives.
         */
        const val CHILD = "child(Lru/galvelia/profile/impl/ProfileComponentImpl\$ChildConfig;Lcom/arkivanov/decompose/ComponentContext;)Lru/galvelia/decompose/component/RenderableComponent;"
        const val CHILD_SLOT = "childSlot(Lru/galvelia/profile/impl/ProfileComponentImpl\$SlotConfig;Lcom/arkivanov/decompose/ComponentContext;)Lru/galvelia/decompose/component/RenderableComponent;"
    }
}
