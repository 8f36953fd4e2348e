/*
 * Hosts the promo list screen and opens one modal child at a time through a slot. The list draws
 * from the view model's state flow. Each slot config maps to a child component whose callbacks
 * either dismiss the slot, switch it to another config or call the shared view model. A cart
 * widget is built in its own child context and drawn inside the screen.
 */
package app.model.promo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import cart.widget.CartWidgetComponentImpl
import cart.widget.QueueController
import resultsuccess.ActionBinding
import order.OrderDepsA
import order.beginActivity
import settings.OrderDepsB
import analytics.OrderDepsD
import component.RenderableComponent
import app.model.promo.PromoDataSource
import app.player.NavigatorDep
import app.root.StackActionHandler
import app.ui.util.CafeMenuList
import app.root.factory.childComponentContext
import app.root.factory.createChildSlot
import app.scope.InstanceKey
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss

class PromoListComponentImpl(
    componentContext: ComponentContext,
    private val deliveryAddressSource: ActionBinding,
    stackActionHandler: StackActionHandler,
    promoDataSource: PromoDataSource,
    QueueController: NavigatorDep,
    private val promoRepository: OrderDepsD,
    private val analyticsTracker: OrderDepsA,
    private val promoFactory: OrderDepsB
) : RenderableComponent, ComponentContext by componentContext {

    // The view model outlives the component and is reused from the instance keeper
    private val promoViewModel: PromoViewModel = run {
        // Get-or-create: a view model already stored under this key is reused, otherwise a new one
        // is built from the data source and stored.
        val instanceKeeper = componentContext.instanceKeeper
        val key = InstanceKey(PromoViewModel::class)
        var instance = instanceKeeper.get(key)
        if (instance == null) {
            instance = PromoViewModel(
                promoDataSource.service,
                promoDataSource.mapper
            )
            instanceKeeper.put(key, instance)
        }
        // The cast throws if the keeper holds something other than a PromoViewModel under this
        // key.
        instance as PromoViewModel
    }

    /**
     * Holds at most one active config: activate replaces the current child and dismiss clears it.
     */
    val slotNavigation = SlotNavigation<ChildSlotConfig>()

    /**
     * The serializer covers exactly the three configs that childSlot handles.
     */
    private val childSlot = createChildSlot(
        slotNavigation,
        ChildSlotConfigSerializer.serializer(),
        ::childSlot
    )

    /**
     * The when has no else branch, so a new config type needs its own branch here.
     */
    private fun childSlot(
        config: ChildSlotConfig,
        componentContext: ComponentContext
    ): RenderableComponent {
        return when (config) {
            is PromoCode -> {
                // A submitted code goes straight to the view model.
                AddPromoComponentImpl(
                    componentContext = componentContext,
                    onClose = slotNavigation::dismiss,
                    onSubmit = this.promoViewModel::submitPromoCode,
                    onPromoDetail = { mutableItemInCash, promo ->
                        slotNavigation.activate(
                            if (mutableItemInCash) {
                                // When the flag is true, the slot switches from code entry to the
                                // detail of the returned promotion.
                                PromoDetail(promo)
                            } else {
                                // When the flag is false, the replace screen opens instead.
                                ReplacePromo
                            }
                        )
                    }
                )
            }
            is ReplacePromo -> {
                // The four apply values are passed to the view model by name, and the apply metric
                // goes to the analytics dependency.
                ChangePromoComponentImpl(
                    componentContext = componentContext,
                    onClose = slotNavigation::dismiss,
                    onSendMetricApply = this.analyticsTracker::beginActivity,
                    onPromoApply = { promoId, isPromoFromClipboard, origin, views ->
                        this.promoViewModel.applyPromo(
                            promoId = promoId,
                            isPromoFromClipboard = isPromoFromClipboard,
                            origin = origin,
                            promoScreenView = views
                        )
                    }
                )
            }
            is PromoDetail -> {
                val items = config.promo
                // On a link click, the promo is first reported with its uuid and the
                // "promo_detail" origin, and only then is the link opened.
                PromoDetailComponentImpl(
                    promotion = items,
                    componentContext = componentContext,
                    onClose = slotNavigation::dismiss,
                    onPromoSelect = this.promoViewModel::applyPromo,
                    onShareClick = this.promoViewModel::sharePromo,
                    onLinkClick = {
                        this.promoFactory.openPromo(config.promo.uuid, "promo_detail")
                        this.promoRepository.openLink(it)
                    }
                )
            }
        }
    }

    val cartWidgetComponent: CartWidgetComponentImpl = run {
        val cartWidgetContext = childComponentContext("cart_widget")
        // The constructor argument must be a QueueController at runtime, or this cast throws.
        val controller = QueueController as QueueController
        CartWidgetComponentImpl(
            cartWidgetContext,
            stackActionHandler,
            controller.playerController,
            controller.queueStore
        )
    }


    /**
     * Subscribes to both the slot and the promo list state, so a slot change or a new list state
     * recomposes the screen. The active child is drawn with a fresh Modifier, not the caller's.
     * The screen callbacks open the PromoCode, PromoDetail or ReplacePromo config.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        val slot by childSlot.subscribeAsState()
        val promoListState by promoViewModel.promoListFlow.collectAsState()
        slot.child?.instance?.Content(Modifier)
        CafeMenuList.PromoScreen(
            { slotNavigation.activate(PromoCode) },
            promoListState,
            { promo -> slotNavigation.activate(PromoDetail(promo)) },
            promoViewModel::onCancelPromo,
            deliveryAddressSource,
            { slotNavigation.activate(ReplacePromo) },
            { cartWidgetComponent.Content(Modifier) },
            modifier,
        )
    }
}
