/*
 * Binds a DeliveryStore to the DeliveryForm composable: Content collects the store's state flow
 * and hands the current value, the optional slots and the store's handlers to the form. Lifecycle
 * members come from the wrapped ComponentContext by delegation.
 */
package checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import fentevia.animation.property.DispatchFunction
import app.delivery.CheckoutActions
import component.RenderableComponent as ComposeState
import app.delivery.DeliveryStore
import resultsuccess.ActionBinding
import cart.checkout.CartSettings
import checkout.form.DeliveryForm
import com.arkivanov.decompose.ComponentContext

/**
 * Nullable slots are passed through as they are, except commentSlot, which is wrapped in a lambda,
 * so a null slot makes that callback a no-op.
 */
class DeliveryFormComponent(
    val componentContext: ComponentContext,
    val viewModel: DeliveryStore,
    val headerSlot: CheckoutActions?,
    val commentSlot: CheckoutActions?,
    val paymentSlot: CheckoutActions?,
    val dispatcher: DispatchFunction?,
    val actionBinding: ActionBinding?,
    val cartSettings: CartSettings?,
    val footerSlot: CheckoutActions?,
    val actionSlot: CheckoutActions?,
) : ComposeState, ComponentContext by componentContext {

    /**
     * In the Next handler, first throws NoSuchElementException if no payment method id equals
     * paymentTypeUuid, and a null dispatcher skips the dispatch.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        // Because state is delegated, lambdas that read it get the value current when they run,
        // not when they were created.
        val state by viewModel.state.collectAsState()
        // Positional order follows the delivery form's parameter list
        DeliveryForm(
            state,
            actionBinding,
            // Next saves the form at once; once saved, the chosen payment method goes to the
            // dispatcher (as TaskRunner 25 does through DeferredAction 14).
            { viewModel.commit({ dispatcher?.invoke(state.paymentMethodList.first { it.id == state.paymentTypeUuid }) }, true) },
            paymentSlot,
            cartSettings,
            viewModel::onToggleNeedCourierCall,
            viewModel::onToggleNeedHelp,
            viewModel::onToggleLeaveAtDoor,
            viewModel::onOtherPersonPhoneNumberChanged,
            viewModel::onOtherPersonNameChanged,
            viewModel::onToggleOtherContactPerson,
            viewModel::onDeliveryDatetimeSelected,
            footerSlot,
            { commentSlot?.invoke() },
            viewModel::onCommentChange,
            actionSlot,
            viewModel::validateName,
            viewModel::validatePhone,
            modifier,
        )
    }
}
