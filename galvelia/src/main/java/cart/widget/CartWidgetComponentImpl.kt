/*
 * Renders a cart summary card from a CartWidgetStore, and can also show a child component held in
 * a slot. The store comes from the context's instance keeper, so the same store is kept across
 * recreations while the keeper holds it. Every ComponentContext member is forwarded to the wrapped
 * context. Content first draws the active slot child, if there is one, then passes the store's
 * collected uiState and two remembered callbacks to OrderSummaryCard.
 */
package cart.widget

import component.RenderableComponent
import app.network.ActionTask
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import component.RenderableComponent as ComponentHost
import app.delivery2.PlayerController
import org.jetbrains.compose.resources.stringResource
import resources.CartWidgetStrings
import app.decompose.viewmodel.ViewModelKey as StoreKey
import ui.OrderSummaryCard

class CartWidgetComponentImpl(
    context: ComponentContext,
    callback: (Any?) -> Any?,
    playerController: PlayerController,
    queueStore: QueueStore
) : ComponentHost, ComponentContext {

    val viewModel: CartWidgetStore
    val dependencies: PlayerController = playerController
    val componentContext: ComponentContext = context
    val scope: (Any?) -> Any? = callback
    /**
     * Activating a ChildSlotConfig here is the only way to create the slot child that Content
     * draws.
     */
    val slotNavigation = SlotNavigation<ChildSlotConfig>()
    /**
     * Because a serializer is given, the active config can be saved and restored through the state
     * keeper.
     */
    val childSlot: Value<ChildSlot<ChildSlotConfig, Any>> = childSlot(
        source = slotNavigation,
        serializer = ChildSlotConfig.serializer(),
        childFactory = ChildComponentFactory(
            2,
            this,
            CartWidgetComponentImpl::class.java,
            "slotChild",
            "slotChild(Lru/galvelia/cart/widget/impl/cartwidget/CartWidgetComponentImpl\$ChildSlotConfig;Lcom/arkivanov/decompose/ComponentContext;)Lru/galvelia/decompose/component/RenderableComponent;",
            0,
            0
        )
    )

    init {
        // Reuse the store kept by the instance keeper, or create and register a new one
        val instanceKeeper = context.instanceKeeper
        // The key is built from the store class, so a later lookup in the same keeper returns the
        // registered store instead of building a new one.
        val key = StoreKey(CartWidgetStore::class)
        var instance = instanceKeeper.get(key)
        if (instance == null) {
            instance = CartWidgetStore(queueStore.repository)
            instanceKeeper.put(key, instance)
        }
        // If the key already holds an object of another type, this cast throws ClassCastException.
        viewModel = instance as CartWidgetStore
    }

    /**
     * These overrides make the lifecycle and kept state belong to the passed context, not to this
     * object.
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

    @Composable
    override fun Content(modifier: Modifier) {
        val state = viewModel.uiState.collectAsState()
        // This is null while no config is active, so nothing extra is drawn; a child that is not a
        // ComponentHost would throw here.
        val contentHost = childSlot.subscribeAsState().value.child?.instance as ComponentHost?

        contentHost?.Content(Modifier)

        val string = stringResource(CartWidgetStrings.text)
        val uiState = state.value

        // The task is rebuilt only when the component or the localized text changes.
        val progressCallback = remember(this, string) { ActionTask(6, this, string) }

        // This is keyed only on this, so recomposition reuses the same instance.
        val itemClickCallback = remember(this) { SlotAction(this, 0) }

        OrderSummaryCard(uiState, progressCallback, itemClickCallback, modifier)
    }
}
