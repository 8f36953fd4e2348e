/*
 * Builds the cart list screen around a CartListStore and a single overlay child slot. The store is
 * kept in the instance keeper so it outlives configuration changes, and it is told about every
 * lifecycle resume. Content collects the store's state and hands the store's methods to
 * CartListContent as item handlers. Promo, promo-list and replacement taps activate a slot config,
 * and each child closes itself through slotNavigation.dismiss(). Checkout and close go to the two
 * CartAction objects along with the current state.
 */
package app.cartlist

import app.coroutines.componentScope
import component.RenderableComponent
import app.errors.ErrorHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.model.menu.Product
import app.scope.InstanceKey
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.doOnResume
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.Analytics
import app.menu.MenuStore as MenuRepository
import app.promo.PromoStore as PromoRepository
import app.cart.CartStore as ProductRepository
import app.cart.CartStore as CartListUseCase
import app.delivery.CheckoutServices as CartListStoreFactory
import app.checkout2.CoreServiceConfig as ConfigProvider
import resultsuccess.ActionBinding as CartCallback
import promolist.PromoListComponent
import promolist.PromoListDeps

/**
 * The ComponentContext delegation supplies the lifecycle, instance keeper and saved-state support
 * that the store, the resume hook and childSlot use. Several constructor values are only passed on
 * to slot children when their configs are created.
 */
class CartListComponentImpl(
    componentContext: ComponentContext,
    private val errorHandler: ErrorHandler,
    menuRepository: MenuRepository,
    private val analytics: Analytics,
    private val productRepository: ProductRepository,
    storeFactory: CartListStoreFactory,
    promoRepository: PromoRepository,
    private val cartListUseCase: CartListUseCase,
    private val configProvider: ConfigProvider,
    resourceProvider: ErrorHandler,
    private val isPromoEnabled: Boolean,
    private val promoCallback: CartCallback,
    private val leftAction: CartAction,
    private val rightAction: CartAction,
    private val bonusCallback: CartCallback,
) : RenderableComponent, ComponentContext by componentContext {

    private val scope = componentScope()

    // The store survives configuration changes in the instance keeper.
    private val cartListStore: CartListStore =
        componentContext.instanceKeeper.getOrCreate(InstanceKey(CartListStore::class)) {
            // getOrCreate runs this factory only when no store is kept under the key yet. After a
            // recreation the kept store is reused, and the storeFactory passed to the new
            // component is not consulted.
            CartListStore(
                storeFactory.checkoutApi,
                storeFactory.priceFormatter,
                storeFactory.resources,
            )
        }

    /**
     * The callback is registered during construction, so it also fires on the first resume, not
     * only on later returns.
     */
    init {
        // doOnResume fires on every resume, not only the first, so the store is notified each time
        // the screen returns to the foreground.
        componentContext.lifecycle.doOnResume {
            cartListStore.onResume()
        }
    }

    /**
     * This must be declared before childSlot, because the childSlot initializer reads it and
     * property initializers run in declaration order. The component's handlers and every child's
     * dismiss callback drive this same navigation.
     */
    val slotNavigation = SlotNavigation<ChildSlotConfig>()

    /**
     * The slot holds at most one child; activate replaces whatever is shown, and the serializer
     * lets the active config be saved and restored with the component.
     */
    private val childSlot: Value<ChildSlot<ChildSlotConfig, RenderableComponent>> = childSlot(
        source = slotNavigation,
        serializer = ChildSlotConfig.serializer(),
        childFactory = ::slotChild,
    )

    /**
     * Every child gets a dismiss callback that clears the slot, which destroys that child; the
     * store and this screen stay alive.
     */
    private fun slotChild(config: ChildSlotConfig, context: ComponentContext): RenderableComponent =
        when (config) {
            is ChildSlotConfig.Equipment -> EquipmentComponent(
                context,
                errorHandler,
                cartListUseCase,
                onDismiss = { slotNavigation.dismiss() },
            )
            is ChildSlotConfig.MergeNotification -> MergeCartNotificationComponent(
                context,
                errorHandler,
                cartListUseCase,
                onDismiss = { slotNavigation.dismiss() },
            )
            is ChildSlotConfig.Replacement -> ReplacementProductComponent(
                context,
                errorHandler,
                productRepository,
                config.unavailableProduct,
                onDismiss = { slotNavigation.dismiss() },
            )
            is ChildSlotConfig.Promo -> CheckoutPromoComponent(
                context,
                errorHandler,
                cartListUseCase,
                configProvider,
                analytics,
                onDismiss = { slotNavigation.dismiss() },
            )
            is ChildSlotConfig.PromoList -> PromoListComponent(
                context,
                { slotNavigation.dismiss() },
                PromoListDeps(cartListUseCase, errorHandler),
                errorHandler,
            )
        }

    /**
     * Reading childSlot and the store state through Compose state means a slot change or a new
     * store state recomposes this function.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        // The child, when present, is drawn before the list; with an empty slot nothing extra is
        // composed.
        val child = childSlot.subscribeAsState().value.child?.instance
        // The child gets a fresh Modifier rather than the caller's modifier, so the caller's
        // layout settings apply only to the cart list below.
        child?.Content(Modifier)
        // onCheckoutClick captures the state read in this composition, so checkout receives the
        // snapshot the user saw.
        val state by cartListStore.state.collectAsState()
        // Store methods are passed as references, so item ids and quantities go straight to the
        // store. Slot taps replace whatever child is shown: tapping replace on a product while the
        // promo child is open swaps in Replacement(product). Next calls leftAction with the state,
        // and close inside CartListContent calls rightAction with the same state.
        CartListContent(
            state = state,
            promoCallback = promoCallback,
            onItemRemove = cartListStore::onItemRemove,
            onItemCancelRemove = cartListStore::onItemCancelRemove,
            onChangeQuantityProduct = cartListStore::onChangeQuantityProduct,
            onDeleteEquipment = cartListStore::onDeleteEquipment,
            onChangeQuantityEquipment = cartListStore::onChangeQuantityEquipment,
            onCancelPromoValue = cartListStore::onCancelPromoValue,
            onToggleBonuses = cartListStore::onToggleBonuses,
            onCheckoutClick = {
                leftAction.onCheckout(state)
            },
            onPromoClick = {
                slotNavigation.activate(ChildSlotConfig.Promo)
            },
            onPromoListClick = {
                slotNavigation.activate(ChildSlotConfig.PromoList)
            },
            onReplaceProduct = { product: Product ->
                slotNavigation.activate(ChildSlotConfig.Replacement(product))
            },
            rightAction = rightAction,
            modifier = modifier,
        )
    }
}
