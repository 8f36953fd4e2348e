/*
 * Three Compose components for the delivery flow: a payment type picker that writes into
 * DeliveryStore, and two alert dialogs shown in the slot. Each one takes on the ComponentContext
 * it is given and draws through Content. The picker and the time status read the store's state
 * flow. The address warning only calls the callbacks it gets.
 */
package app.delivery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cart.resources.StringResourceProvider
import app.cartlist.cartString
import app.unknownmodel.PaymentMethod as PaymentType
import app.util.AppUtilsKt
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// The delivery component's PaymentMethod child and its slot children (DeliveryComponent.child and
// slotChild).

/**
 * The payment types the delivery form offers (its store's list): a tap makes one the cart's
 * payment type and goes back to the form.
 */
class PaymentMethodsComponent(
    componentContext: ComponentContext,
    private val store: DeliveryStore,
    private val onBack: () -> Any?,
) : RenderableComponent, ComponentContext by componentContext {

    /**
     * The state is updated before commit because commit builds its request from state.value;
     * commit(null, false) applies the change to the cart at once and debounces the send, then
     * onBack leaves the picker.
     */
    private fun select(method: PaymentType) {
        store.mutableState.update { it.copy(paymentTypeUuid = method.id) }
        store.commit(null, false)
        onBack()
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // collectAsState recomposes the list whenever the store's state changes, so the radio
        // selection follows paymentTypeUuid after a tap.
        val state by store.state.collectAsState()
        Column(modifier) {
            // This back button leaves without changing the payment type.
            TextButton({ onBack() }) { Text("<") }
            Text(stringResource(StringResourceProvider(18).invoke() as StringResource))
            // The row and its radio button both call select, so a tap anywhere on the row picks
            // the method; a method shows as selected when its id equals paymentTypeUuid.
            state.paymentMethodList.forEach { method ->
                Row(Modifier.fillMaxWidth().clickable { select(method) }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(method.id == state.paymentTypeUuid, { select(method) })
                    // The title comes from AppUtilsKt.paymentMethodTitle, which is handed the
                    // current composer directly.
                    Text(AppUtilsKt.paymentMethodTitle(method, currentComposer))
                }
            }
        }
    }
}

/** The address warning over the delivery form: Change chooses the address anew, Current closes it. */
class AddressWarningComponent(
    componentContext: ComponentContext,
    private val onChange: () -> Unit,
    private val onDismiss: () -> Unit,
) : RenderableComponent, ComponentContext by componentContext {

    @Composable
    override fun Content(modifier: Modifier) {
        // Tapping outside and the dismiss button both run onDismiss; only the confirm button runs
        // onChange.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onChange) { Text(stringResource(cartString("address_warning_button_change", 295, 73))) } },
            modifier = modifier,
            dismissButton = { TextButton(onDismiss) { Text(stringResource(StringResourceProvider(4).invoke() as StringResource)) } },
            title = { Text(stringResource(StringResourceProvider(28).invoke() as StringResource)) },
            text = { Text(stringResource(StringResourceProvider(16).invoke() as StringResource)) },
        )
    }
}

/** The delivery time's status over the delivery form: the cart's delivery time and how times are offered; OK closes it. */
class DeliveryTimeStatusComponent(
    componentContext: ComponentContext,
    private val store: DeliveryStore,
    private val onDismiss: () -> Unit,
) : RenderableComponent, ComponentContext by componentContext {

    @Composable
    override fun Content(modifier: Modifier) {
        val state by store.state.collectAsState()
        // Tapping outside and the confirm button both run onDismiss.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onDismiss) { Text(stringResource(StringResourceProvider(27).invoke() as StringResource)) } },
            modifier = modifier,
            title = { Text(stringResource(StringResourceProvider(19).invoke() as StringResource)) },
            text = {
                Column {
                    // The cart's delivery time line appears only when deliveryInfo is non-null;
                    // the range text below it is always shown.
                    state.deliveryInfo?.let { Text(it.deliveryTime) }
                    Text(stringResource(cartString("delivery_time_range_info", 3634, 228)))
                }
            },
        )
    }
}
