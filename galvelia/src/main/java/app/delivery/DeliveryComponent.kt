/*
 * Hosts the delivery step of checkout as a Decompose component. It has a child stack of four
 * screens, starting with the delivery form, and a slot for two overlays. The serializer objects
 * make both configurations saveable. A DeliveryStore kept in the instance keeper goes to the
 * children, so every screen reads and changes one delivery state. Content draws the slot child, if
 * there is one, and then the stack. Children navigate through the CheckoutActions callbacks passed
 * to them.
 */
package app.delivery

import app.root.ActionInvoker
import addresses.AddressData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import resultsuccess.ActionBinding
import binding.ComponentLifecycleCallbacks
import cache.CopCacheStore
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.instancekeeper.getOrCreate
import component.RenderableComponent
import dependencies.CheckoutDependencies
import fentevia.animation.property.DispatchFunction
import input.ChildEnteredAddressInput
import route.DeliveryRoute
import cart.checkout.CartSettings
import suggest.SuggestHint
import app.scope.InstanceKey
import address.picker.edit.AddressEditConfig
import checkout.DeliveryFormComponent
import com.arkivanov.decompose.router.slot.dismiss
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import ui.screens.ScreenComponent

/**
 * Everything the component's ComponentContext offers (lifecycle, instance keeper, state keeper) is
 * delegated to componentContext. The childStack and childSlot calls below use it as their
 * receiver.
 */
class DeliveryComponent(
    componentContext: ComponentContext,
    actionBinding: ActionBinding,
    dispatchFunction: DispatchFunction,
    cartSettings: CartSettings,
    actionInvoker: ActionInvoker,
    deliveryRoute: DeliveryRoute,
    enteredAddressInput: ChildEnteredAddressInput,
    addressData: AddressData,
    suggestHint: SuggestHint,
    copCacheStore: CopCacheStore,
    cartServices: DeliveryDependencies,
    checkoutDependencies: CheckoutDependencies
) : RenderableComponent, ComponentContext by componentContext {

    /**
     * Inside member functions, the names dispatchFunction, cartSettings and actionInvoker refer to
     * these properties, because constructor parameters are not visible there.
     */
    val actionBinding = actionBinding
    val dispatchFunction = dispatchFunction
    val cartSettings = cartSettings
    val actionInvoker = actionInvoker
    val addressData = addressData
    /**
     * The store is keyed by its class in the instance keeper, so the component has one
     * DeliveryStore. It and its launched work outlive configuration changes. The loading block
     * runs only when the store is first created, not on each recreation of the component.
     */
    val store: DeliveryStore = componentContext.instanceKeeper.getOrCreate(InstanceKey(DeliveryStore::class)) {
        DeliveryStore(cartServices.checkoutApi, cartServices.priceFormatter, cartServices.resources)
            // A new store loads the delivery times and payment types, then follows the cart.
            .also { store -> store.scope.launch { ResetAndSubmitAction(store)(this) } }
    }

    init {
        val lifecycle = componentContext.lifecycle
        // Registered during construction, so the callbacks see every later lifecycle event of this
        // component.
        lifecycle.subscribe(ComponentLifecycleCallbacks(lifecycle, this, 4))
    }

    /**
     * Commands sent through this navigation change the stack below.
     */
    @JvmField val childNavigation: StackNavigation<ChildConfig> = StackNavigation()

    /**
     * The stack starts with the delivery form (Delivery). Every configuration pushed later is
     * built by child. The serializer lets the whole stack survive process death.
     */
    val stack: Value<ChildStack<ChildConfig, RenderableComponent>> =
        childStack(
            source = childNavigation,
            serializer = ChildConfigSerializers.serializer(),
            initialConfiguration = Delivery.INSTANCE,
            childFactory = ::child
        )

    /**
     * Activating or dismissing overlays goes through this navigation. The slotChild lambdas call
     * dismiss on it.
     */
    @JvmField val slotNavigation: SlotNavigation<ChildSlotConfig> = SlotNavigation()

    /**
     * The slot has no initial configuration, so it starts empty. slotChild builds whatever is
     * activated.
     */
    val slot: Value<ChildSlot<ChildSlotConfig, RenderableComponent>> =
        childSlot(
            source = slotNavigation,
            serializer = ChildSlotConfigSerializers.serializer(),
            childFactory = ::slotChild
        )

    @Composable
    override fun Content(modifier: Modifier) {
        val childStack = stack.subscribeAsState()
        // This is null while the slot is empty, so no overlay is drawn.
        val slotChild = slot.subscribeAsState().value.child?.instance
        // The overlay gets a plain Modifier, not the caller's modifier.
        slotChild?.Content(Modifier)
        // Children draws the active stack entry with the caller's modifier and handles switching
        // between entries.
        Children(stack = childStack.value) { child ->
            child.instance.Content(modifier)
        }
    }

    /**
     * The delivery stack's children. The form: a tap on its address edits it (EditAddress), on the
     * payment opens the payment types, on other times the delivery times, on the time its status;
     * Next hands the chosen payment type to [dispatchFunction]. The delivery times and the address
     * editor (ScreenComponent 7 and 9) go back with CheckoutActions 8, as the payment types do once
     * one is picked; a tap on the edited address warns first (AddressWarning).
     */
    private fun child(config: ChildConfig, componentContext: ComponentContext): RenderableComponent =
        when (config) {
            is Delivery -> DeliveryFormComponent(componentContext, store, CheckoutActions(this, 6), null, CheckoutActions(this, 3),
                dispatchFunction, { CheckoutActions(this, 0).invoke() }, cartSettings, CheckoutActions(this, 2), CheckoutActions(this, 4))
            is DeliveryTime -> ScreenComponent(componentContext, store, CheckoutActions(this, 8), { CheckoutActions(this, 8).invoke() })
            is EditAddress -> ScreenComponent(componentContext, GlobalContext.get().get<AddressEditConfig>(), CheckoutActions(this, 8),
                { CheckoutActions(this, 1).invoke() }, { CheckoutActions(this, 8).invoke() })
            is PaymentMethod -> PaymentMethodsComponent(componentContext, store, CheckoutActions(this, 8))
            else -> throw IllegalStateException("No screen for $config")
        }

    /** The address warning (Change chooses the receiving method anew through [actionInvoker]) and the delivery time's status. */
    private fun slotChild(config: ChildSlotConfig, componentContext: ComponentContext): RenderableComponent =
        when (config) {
            is AddressWarning -> AddressWarningComponent(componentContext, { slotNavigation.dismiss(); actionInvoker.invoke() },
                { slotNavigation.dismiss() })
            else -> DeliveryTimeStatusComponent(componentContext, store) { slotNavigation.dismiss() }
        }

}
