/*
 * Builds the home screen from a view model, an overlay slot and a cart widget child. The view
 * model and a list-state holder live in instanceKeeper, so they outlast recreation of the
 * component. slotNavigation drives the slot: its config picks the last-address or the soft-update
 * prompt, and the view model and the home content can open either one. Content collects the view
 * model state, the slot and mainDeps.updates, then draws the active overlay and passes the state
 * and callbacks to HomeContent. On creation, a stored preference flag opens the last-address
 * prompt once and is then cleared.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import cart.widget.CartWidgetComponentImpl
import cart.widget.QueueController
import component.RenderableComponent
import app.decompose.viewmodel.ViewModelKey
import app.cart.CartDeps
import app.home.ui.HomeContent
import app.search.MainDeps
import app.order.OrderDeps
import app.root.ActionInvoker
import app.root.StackActionHandler
import app.compose.PreferencesStorage as HomePreferences
import app.storage2.AppPreferences
import app.player.NavigatorDep
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.doOnCreate
import category.Category
import kotlinx.coroutines.launch

/**
 * Most constructor values are handed unchanged to HomeContent, to the prompts or to the cart
 * widget. dependencies is read only when the view model is first created.
 */
class HomeComponentImpl(
    componentContext: ComponentContext,
    val actionInvoker: ActionInvoker,
    val menuActionInvoker: ActionInvoker,
    cartWidgetHandler: StackActionHandler,
    val menuStackHandler: StackActionHandler,
    val profileStackHandler: StackActionHandler,
    val bannerStackHandler: StackActionHandler,
    val onCartChanged: ActionInvoker,
    val preferences: HomePreferences,
    navigator: NavigatorDep,
    val cartDeps: CartDeps,
    val orderDeps: OrderDeps,
    dependencies: Dependencies,
    val mainDeps: MainDeps,
) : ComponentContext by componentContext, RenderableComponent {

    /**
     * The slot holds at most one child: activate replaces the current overlay and dismiss removes
     * it.
     */
    val slotNavigation = SlotNavigation<UpdateEvent>()

    /**
     * The active config goes through ChildSlotConfigSerializer, so an open prompt is restored
     * along with the component's state and rebuilt by slotChild.
     */
    val childSlot: Value<ChildSlot<UpdateEvent, RenderableComponent>> = childSlot(
        source = slotNavigation,
        serializer = ChildSlotConfigSerializer.serializer(),
        childFactory = ::slotChild,
    )

    /**
     * navigator must be a QueueController, or this cast throws while the component is being built.
     */
    val cartWidget: CartWidgetComponentImpl = CartWidgetComponentImpl(
        childContext("cart_widget"),
        cartWidgetHandler,
        (navigator as QueueController).playerController,
        navigator.queueStore,
    )

    init {
        // slotNavigation is declared above this block, so it is already set when the callback
        // runs; the lifecycle is created once, so the callback runs once.
        lifecycle.doOnCreate { onLastAddress() }
    }

    /**
     * The factory runs only when no instance is stored under this key. A recreated component
     * therefore reuses the old view model, together with the callbacks it captured then.
     */
    val viewModel: SessionViewModel = instanceKeeper.getOrCreate(ViewModelKey(SessionViewModel::class)) {
        SessionViewModel(
            dependencies.dataSource,
            dependencies.network,
            dependencies.preferences,
            dependencies.clock,
            dependencies.logger,
            dependencies.analytics,
            dependencies.resources,
            { slotNavigation.activate(SoftUpdate.INSTANCE) },
            ::onLastAddress,
        )
    }

    /**
     * Keyed by a fixed string, so the list's cached scroll state survives recreation of the
     * component.
     */
    val listStateHolder: LifecycleHolder = instanceKeeper.getOrCreate("home_list_state") {
        LifecycleHolder()
    }

    private fun onLastAddress() {
        // preferences must be an AppPreferences, or the cast throws.
        val store = (preferences as AppPreferences).prefs
        // Only a stored true opens the prompt.
        if (store.getBoolean("should_show_last_address") == true) {
            slotNavigation.activate(LastAddress.INSTANCE)
            // The flag is cleared right after the prompt opens, so later calls do nothing until
            // something stores true again.
            store.putBoolean("should_show_last_address", false)
        }
    }

    /**
     * The slot's overlays: the last-address prompt (another address is chosen on the receiving
     * method screen, forced to change the address) and the soft-update prompt. The view model is
     * read only from their callbacks, as a restored slot is made before it.
     */
    private fun slotChild(config: UpdateEvent, componentContext: ComponentContext): RenderableComponent =
        when (config) {
            is LastAddress -> LastAddressComponent(
                componentContext,
                { viewModel.state },
                { slotNavigation.dismiss() },
                {
                    // The prompt closes before the profile stack handler is invoked with true, so
                    // no overlay is left open.
                    slotNavigation.dismiss()
                    profileStackHandler(true)
                },
            )
            else -> SoftUpdateComponent(componentContext, { viewModel.onStore() }, { slotNavigation.dismiss() })
        }

    /** The tab tapped: its first subcategory becomes the selected one. */
    private fun onSubcategorySelected(subcategory: Category) {
        // Runs in the view model's scope, so the selection work follows that scope's lifetime.
        viewModel.scope.launch { SelectSubcategoryCoroutine(this@HomeComponentImpl, subcategory).invokeSuspend() }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        val state by viewModel.state.collectAsState()
        val slot by childSlot.subscribeAsState()
        // Stories start as an empty list until mainDeps.updates emits.
        val stories by mainDeps.updates.collectAsState(emptyList())
        // When no prompt is active, the slot has no child and nothing is drawn here.
        slot.child?.instance?.Content(Modifier)
        // The address callback opens the last-address prompt directly, without reading or clearing
        // the stored flag.
        HomeContent(
            state,
            listStateHolder.cache,
            actionInvoker,
            { slotNavigation.activate(LastAddress.INSTANCE) },
            menuActionInvoker,
            ::onSubcategorySelected,
            viewModel::onAddToCartClick,
            viewModel::onQuantityChange,
            menuStackHandler,
            bannerStackHandler,
            viewModel::onStore,
            onCartChanged,
            { cartWidget.Content(Modifier) },
            stories,
            modifier,
        )
    }
}

/** The app's page in the store opens (the soft-update prompt's way to update). */
private fun SessionViewModel.onStore() {
    scope.launch(block = SendSoftUpdateCoroutine(this, null))
}
