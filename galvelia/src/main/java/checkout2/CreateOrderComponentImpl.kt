/*
 * Hosts a Decompose child stack for the create-order flow and draws it with Compose. The stack is
 * built once from a StackNavigation, the ChildConfig serializer, a TraversalUtils over the payment
 * method and a ChildComponentFactory. On each pass, render observes that stack and wires a back
 * callback that is live only while more than one entry exists. It then hands the current stack
 * state to the child renderer. Content is the entry point, and it always starts render with a zero
 * changed mask.
 */
package checkout2

import component.RenderableComponent
import resultsuccess.ActionBinding
import app.checkout2.CoreServiceConfig
import component.RenderableComponent as ComponentHost
import app.connection.ScreenDeps
import app.content.ChildContent
import app.deeplink.UriOpener
import app.flow.ServiceBinding
import app.order.OrderState
import payment.PaymentMethod
import cart.widget.ChildComponentFactory
import app.render.RenderUpdater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.router.stack.StackNavigation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class CreateOrderComponentImpl(
    val componentContext: h3.d_2,
    val dependencies: ScreenDeps,
    val orderState: OrderState,
    serviceBinding: ServiceBinding,
    val mainHandler: ActionBinding,
    val fallbackHandler: ActionBinding,
    val paymentMethod: PaymentMethod,
    val linkHandler: UriOpener,
    val config: CoreServiceConfig,
) : ComponentHost, h3.d_2 by componentContext {

    var useMainHandler: Boolean = false

    /**
     * Navigation handle that feeds childStack, so pushing or popping ChildConfig entries through
     * it changes what render shows.
     */
    val childStackSlot = StackNavigation<ChildConfig>()

    /**
     * Built during construction, so childStackSlot above must already be set;
     * ChildConfig.serializer() lets the stack entries be saved and restored.
     */
    val childStack = android.support.v4.media.session.a_2.y(
        this,
        childStackSlot,
        ChildConfig.serializer(),
        TraversalUtils(paymentMethod),
        ChildComponentFactory(
            2,
            this,
            CreateOrderComponentImpl::class.java,
            "child",
            "child(Lru/example/order/createorder/impl/CreateOrderComponentImpl\$ChildConfig;Lcom/arkivanov/decompose/ComponentContext;)Lru/example/decompose/component/RenderableComponent;",
            0,
            1,
        ),
    )

    fun render(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.startRestartGroup(1936394506)
        val dirty: Int
        // When the low bits (mask 6) of changed are clear, dirty gets 4 or 2 from
        // composer.changed(modifier); otherwise changed is kept as is.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Skips the body when neither the modifier nor this component changed.
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(this)) 32 else 16) else dirty) and 0x13) == 18 && composer.skipping) {
            // Example: with changed 0, an equal modifier adds 2 and an unchanged instance adds 16,
            // giving 18; 18 masked with 0x13 stays 18, so the body is skipped only while
            // composer.skipping is true.
            composer.skipToGroupEnd()
        } else {
            val stack = childStack
            val stackState = aa.d_2.U(stack, composer)
            // The count is read from stack.value directly rather than from stackState, so it
            // reflects the stack at this composition.
            val stackSize = stack.value.items.size
            // Back handling is enabled only while the stack holds more than one entry.
            var canGoBack = true
            if (stackSize <= 1) {
                canGoBack = false
            }
            composer.startReplaceGroup(5004770)
            val thisChanged = composer.changedInstance(this)
            var remembered = composer.rememberedValue()
            // The ComponentAction is created only on first composition or when this instance
            // changes, so later recompositions reuse the same onBack object.
            if (thisChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                remembered = ComponentAction(this, 2)
                composer.updateRememberedValue(remembered)
            }
            val onBack = remembered as kotlin.jvm.functions.Function0<Any?>
            composer.endReplaceGroup()
            u9.g.a(canGoBack, onBack, composer, 0)
            A4.b_2.a(
                stackState.value,
                null,
                null,
                Z.d_2.e(1334014285, ChildContent(modifier, 10), composer),
                composer,
                3072,
                6,
            )
        }
        // A non-null scope gets a RenderUpdater built from the original changed value, this and
        // modifier, so the runtime can restart this group on its own.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RenderUpdater(changed, this, modifier, 18))
        }
    }

    /**
     * Passing 0 as changed makes render compare the modifier and this instance itself instead of
     * trusting a caller's mask.
     */
    @Composable
    override fun Content(modifier: Modifier) = render(modifier, currentComposer, 0)

    /** The create-order stack's entries, saved under the serial names the app has. */
    @Serializable
    @SerialName("ru.galvelia.order.createorder.impl.CreateOrderComponentImpl.ChildConfig")
    sealed class ChildConfig
}
