/*
 * Decompose component for the checkout flow that keeps two kinds of navigation state: a stack that
 * starts at the cart and a slot that starts empty and can hold the delivery terms over it.
 * Configurations pushed into the two routers become child components through child and slotChild.
 * The callbacks handed to those children push onto or pop the stack, and activate or dismiss the
 * slot, so all navigation state lives in the two routers. Content subscribes to both values and
 * draws the slot child and then the active stack child, intercepting back only when there is
 * something to pop.
 */
package cart.checkout

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.value.Value
import resultsuccess.ActionBinding as DestinationFactory
import component.RenderableComponent
import app.order.OrderState as OrderStorage
import app.deeplink.UriOpener as PaywallOpener
import repository.OrderRepository
import app.root.ActionInvoker as ComponentFactory
import cart.checkout.CartSettings
import app.cart.CartStore
import app.checkout2.CoreServiceConfig
import app.connection.ScreenDeps
import app.delivery.CheckoutServices
import app.delivery.DeliveryComponent
import addresses.AddressData
import cache.CopCacheStore
import checkout2.CreateOrderComponentImpl
import com.arkivanov.decompose.router.slot.dismiss
import dependencies.CheckoutDependencies
import fentevia.animation.property.DispatchFunction
import input.ChildEnteredAddressInput
import org.koin.core.context.GlobalContext
import route.DeliveryRoute
import screens.DeliveryTermsComponent
import suggest.SuggestHint
import app.cartlist.CartAction
import app.cartlist.CartListComponentImpl
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.stack.pushNew

/**
 * Implementation of the Checkout (cart) component.
 *
 * Hosts a child stack of [ChildConfig] entries and a child slot of [ChildSlotConfig] entries.
 */
class CheckoutComponent(
    componentContext: ComponentContext,
    val searchRouteFactory: DestinationFactory,
    val orderNavigatorFactory: DestinationFactory,
    val depsip: ComponentFactory,
    val orderStorage: OrderStorage,
    val orderRepository: OrderRepository,
    val paywallOpener: PaywallOpener,
    val cartSettings: CartSettings,
    val isNightTheme: Boolean,
) : RenderableComponent, ComponentContext by componentContext {

    /**
     * Sole source of stack navigation. It must be declared before _childStack, because that
     * initializer reads it and Kotlin runs property initializers in declaration order.
     */
    val childRouter = StackNavigation<ChildConfig>()

    /**
     * The serializer lets the stack be saved and restored with the component context's state. Each
     * configuration, whether restored or newly pushed, is turned into a component by child.
     */
    val _childStack: Value<ChildStack<ChildConfig, RenderableComponent>> = childStack(
        source = childRouter,
        serializer = ChildConfig.serializer(),
        initialConfiguration = ChildConfig.Cart,
        childFactory = ::child,
    )

    /**
     * Must be initialized before _slot reads it, for the same declaration-order reason as
     * childRouter.
     */
    val slotRouter = SlotNavigation<ChildSlotConfig>()

    /**
     * No initial configuration is passed, so the slot is empty until activate is called.
     * DeliveryTerms is activated from the cart list and removed again by dismiss in slotChild.
     */
    val _slot: Value<ChildSlot<ChildSlotConfig, RenderableComponent>> = childSlot(
        source = slotRouter,
        serializer = ChildSlotConfigCompanion.serializer(),
        childFactory = ::slotChild,
    )

    @Composable
    override fun Content(modifier: Modifier) {
        // Converting the Values to Compose state makes this function recompose whenever either
        // router navigates.
        val stack by _childStack.subscribeAsState()
        val slotValue by _slot.subscribeAsState()

        // When the slot is empty, child is null and nothing is drawn. The slot child gets a fresh
        // Modifier rather than the caller's modifier.
        slotValue.child?.instance?.Content(Modifier)

        // The handler is enabled only when there is an entry under the top one, so at the cart
        // root the back event goes to outer handlers. For example, the stack [Cart, Delivery] has
        // size 2, so back pops it to [Cart] and the handler disables itself.
        BackHandler(_childStack.value.items.size > 1) {
            childRouter.pop()
        }

        // Only the active stack entry receives the caller's modifier.
        Children(stack = stack) {
            it.instance.Content(modifier)
        }
    }

    /**
     * The stack's children: the cart list (Next pushes the delivery form, its close goes the way
     * the order's end does, its delivery progress opens the delivery terms), the delivery form (its
     * root actions through [depsip], a chosen payment type pushes CreateOrder through
     * DispatchFunction 16), and the order creation (its result's back returns here, its end is
     * [orderNavigatorFactory]). The services come from Koin.
     */
    private fun child(config: ChildConfig, componentContext: ComponentContext): RenderableComponent {
        // Each untyped koin.get() resolves its dependency by the parameter type expected at that
        // argument position.
        val koin = GlobalContext.get()
        // The when has no else branch, so it must cover every ChildConfig case, and adding a
        // configuration forces a new branch here.
        return when (config) {
            // pushNew pushes Delivery only if it is not already on top. Tapping Next twice
            // therefore still gives [Cart, Delivery], not a duplicate entry.
            ChildConfig.Cart -> CartListComponentImpl(componentContext, koin.get(), koin.get(), koin.get(), koin.get(),
                koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), isNightTheme,
                { slotRouter.activate(ChildSlotConfig.DeliveryTerms) }, CartAction { childRouter.pushNew(ChildConfig.Delivery) },
                CartAction { orderNavigatorFactory() }, searchRouteFactory)
            // Closing the delivery form pops back to the cart. The route, input, address, hint,
            // cache and dependency objects are constructed anew each time this child is created.
            ChildConfig.Delivery -> DeliveryComponent(componentContext, { childRouter.pop() }, DispatchFunction(16, this),
                cartSettings, depsip, DeliveryRoute(), ChildEnteredAddressInput(), AddressData(), SuggestHint(), CopCacheStore(),
                koin.get<CheckoutServices>(), CheckoutDependencies())
            is ChildConfig.CreateOrder -> CreateOrderComponentImpl(componentContext, koin.get<ScreenDeps>(), orderStorage,
                koin.get<app.flow.ServiceBinding>(), { childRouter.pop() }, orderNavigatorFactory, config.paymentMethod,
                paywallOpener, koin.get<CoreServiceConfig>())
        }
    }

    /** The delivery terms over the cart; OK closes them. */
    private fun slotChild(config: ChildSlotConfig, componentContext: ComponentContext): RenderableComponent =
        when (config) {
            // dismiss empties the slot, which destroys this child and stops it from being drawn by
            // Content.
            ChildSlotConfig.DeliveryTerms -> DeliveryTermsComponent(componentContext, { slotRouter.dismiss() },
                GlobalContext.get().get<CartStore>())
        }

}
