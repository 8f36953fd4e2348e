/*
 * Renders the promotion list sheet and hosts an optional child slot for promotion details. State
 * lives in a PromoListStore held by the instance keeper. The sheet reads the store's state flow
 * and sends user actions back through accept. slotNavigation drives the slot, and childSlot turns
 * each configuration into a child component, passing on the store's cart, the chosen promotion and
 * the error handler.
 */
package promolist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import resultsuccess.ActionBinding
import component.RenderableComponent
import app.init.ComposeUtils
import app.input.ComposeSupport
import app.errors.ErrorHandler
import app.promo.details.PromoDetailsDeps
import app.store.StoreKey
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.value.Value

class PromoListComponent(
    componentContext: ComponentContext,
    private val factory: ActionBinding,
    deps: PromoListDeps,
    private val dispatcher: ErrorHandler,
) : RenderableComponent, ComponentContext by componentContext {

    private val slotNavigation = SlotNavigation<ChildSlotConfig>()

    /**
     * The serializer lets the active configuration be saved and restored, so it must cover every
     * ChildSlotConfig subtype.
     */
    private val childSlot: Value<ChildSlot<ChildSlotConfig, RenderableComponent>> = ComposeSupport.createChildSlot(
        context = this,
        source = slotNavigation,
        serializer = ChildSlotConfigCompanion.serializer(),
        factory = ::childSlot,
    )

    // Reuses the store kept across configuration changes, creating it on first use.
    private val store: PromoListStore = run {
        val keeper = componentContext.instanceKeeper
        val key = StoreKey(PromoListStore::class)
        var instance = keeper.get(key)
        if (instance == null) {
            instance = PromoListStore(deps.cart, deps.dispatcher)
            keeper.put(key, instance)
        }
        instance as PromoListStore
    }

    @Composable
    override fun Content(modifier: Modifier) {
        val slot by childSlot.subscribeAsState()
        val state by store.stateFlow.collectAsState()
        // The child, when present, is drawn before the sheet and gets a plain Modifier instead of
        // the caller's modifier.
        slot.child?.instance?.Content(Modifier)
        ComposeUtils.renderPromoSheet(
            action = factory,
            onAction = {
                store.accept(it)
            },
            modifier = modifier,
            state = state,
        )
    }

    private fun childSlot(
        config: ChildSlotConfig,
        child: ComponentContext,
    ): RenderableComponent {
        // The when is exhaustive over the sealed interface, so a new config subtype will not
        // compile until it is handled here.
        return when (config) {
            is PromoDetail -> {
                factory.promoDetailsFactory(
                    child,
                    object : PromoDetailsDeps {
                        override val cart = store.cart
                        override val promo = config.promo
                        override val dispatcher = this@PromoListComponent.dispatcher
                    })
            }
        }
    }

    sealed interface ChildSlotConfig
}
