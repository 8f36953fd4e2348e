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

    val actionBinding = actionBinding
    val dispatchFunction = dispatchFunction
    val cartSettings = cartSettings
    val actionInvoker = actionInvoker
    val addressData = addressData
    /**
     * The instance keeper reuses one store per class key, so state and running requests survive
     * recreation of this component.
     */
    val store: DeliveryStore = componentContext.instanceKeeper.getOrCreate(InstanceKey(DeliveryStore::class)) {
        DeliveryStore(cartServices.checkoutApi, cartServices.priceFormatter, cartServices.resources)
    }

    init {
        val lifecycle = componentContext.lifecycle
        // The callbacks are subscribed once for each component instance, even when the store is
        // reused.
        lifecycle.subscribe(ComponentLifecycleCallbacks(lifecycle, this, 4))
    }

    @JvmField val childNavigation: StackNavigation<ChildConfig> = StackNavigation()

    /**
     * Starts at Delivery and is saved through ChildConfigSerializers, so every ChildConfig must be
     * listed there.
     */
    val stack: Value<ChildStack<ChildConfig, RenderableComponent>> =
        childStack(
            source = childNavigation,
            serializer = ChildConfigSerializers.serializer(),
            initialConfiguration = Delivery.INSTANCE,
            childFactory = ::child
        )

    @JvmField val slotNavigation: SlotNavigation<ChildSlotConfig> = SlotNavigation()

    /**
     * Without an initial configuration, the slot stays empty until slotNavigation activates one.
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
        // The slot child, if present, gets a plain Modifier, while stack children receive the
        // caller's modifier.
        val slotChild = slot.subscribeAsState().value.child?.instance
        slotChild?.Content(Modifier)
        Children(stack = childStack.value) { child ->
            child.instance.Content(modifier)
        }
    }

    /**
     * The delivery stack's children: the form (checkout.DeliveryFormComponent), the delivery time
     * and address screens (ui.screens.ScreenComponent 7 and 9) and the payment types are not in
     * this build yet.
     */
    private fun child(config: ChildConfig, componentContext: ComponentContext): RenderableComponent =
        throw IllegalStateException("No screen for $config in this build")

    /** The address warning and delivery time status sheets are not in this build yet. */
    private fun slotChild(config: ChildSlotConfig, componentContext: ComponentContext): RenderableComponent =
        throw IllegalStateException("No screen for $config in this build")

}
