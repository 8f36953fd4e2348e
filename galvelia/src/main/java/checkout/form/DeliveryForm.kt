package checkout.form

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import app.cart.resources.CartCheckoutStringFactory
import app.cart.resources.StringResourceProvider
import app.checkout.AnimatedOptionContent
import app.delivery.DeliveryState
import app.schedule.DeliveryPeriod
import cart.checkout.CartSettings
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The checkout's delivery form: the address (a tap edits it), the delivery time (the nearest
 * periods to pick from, or other times), the payment (a tap opens the payment methods), the
 * courier options, another contact person (its name and phone:
 * app.checkout.AnimatedOptionContent), the comment and Next. Each tap that opens another
 * screen is the slot action the delivery component hands over; a missing one does nothing.
 */
@Composable
fun DeliveryForm(
    state: DeliveryState,
    onAddressClick: (() -> Unit)?,
    onNextClick: () -> Unit,
    onPaymentClick: (() -> Any?)?,
    cartSettings: CartSettings?,
    onToggleNeedCourierCall: (Boolean) -> Unit,
    onToggleNeedHelp: (Boolean) -> Unit,
    onToggleLeaveAtDoor: (Boolean) -> Unit,
    onOtherPersonPhoneNumberChanged: (String) -> Unit,
    onOtherPersonNameChanged: (String) -> Unit,
    onToggleOtherContactPerson: (Boolean) -> Unit,
    onDeliveryDatetimeSelected: (DeliveryPeriod) -> Unit,
    onOtherTimeClick: (() -> Any?)?,
    onCommentClick: () -> Unit,
    onCommentChange: (String) -> Unit,
    onTimeInfoClick: (() -> Any?)?,
    validateName: () -> Unit,
    validatePhone: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier.verticalScroll(rememberScrollState())) {
        state.address?.let { address ->
            Text(address.address, Modifier.fillMaxWidth().clickable { onAddressClick?.invoke() })
        }
        Text(stringResource(checkout(19)), Modifier.clickable { onTimeInfoClick?.invoke() })
        Row {
            state.nearestPeriod.forEach { period ->
                FilterChip(
                    selected = period == state.selectedDeliveryTime,
                    onClick = { onDeliveryDatetimeSelected(period) },
                    label = { Text(period.title) },
                    enabled = period.isAvailable,
                )
            }
        }
        Text(stringResource(checkout(29)), Modifier.clickable { onOtherTimeClick?.invoke() })
        Text(stringResource(checkout(18)), Modifier.fillMaxWidth().clickable { onPaymentClick?.invoke() })
        // The courier options as labelled rows: the first commit's app.ui.DeliveryOptionsSection, as it
        // stands, draws three unlabelled checkboxes that are disabled, so none could be changed here.
        Option(stringResource(checkout(5)), state.needCourierCall, onToggleNeedCourierCall)
        Option(stringResource(checkout(13)), state.leaveAtDoor, onToggleLeaveAtDoor)
        Option(stringResource(checkout(10)), state.needsHelp, onToggleNeedHelp)
        Option(stringResource(checkout(17)), state.enableContactPerson, onToggleOtherContactPerson)
        val nameFocused = remember { mutableStateOf(false) }
        val phoneFocused = remember { mutableStateOf(false) }
        AnimatedVisibility(
            state.enableContactPerson,
            content = AnimatedOptionContent(
                state.contactPersonName, LocalFocusManager.current, validateName, onOtherPersonNameChanged,
                state.contactPersonPhone, validatePhone, onOtherPersonPhoneNumberChanged, nameFocused, phoneFocused,
            ),
        )
        Text(stringResource(checkout(3)), Modifier.clickable(onClick = onCommentClick))
        OutlinedTextField(
            state.comment,
            onCommentChange,
            Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(checkout(2))) },
        )
        Button(onNextClick, Modifier.fillMaxWidth(), enabled = state.enableButtonNext) {
            Text(stringResource(form(17)))
        }
    }
}

@Composable
private fun Option(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.clickable { onCheckedChange(!checked) }, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, onCheckedChange)
        Text(title)
    }
}

private fun checkout(index: Int) = StringResourceProvider(index).invoke() as StringResource

private fun form(index: Int) = CartCheckoutStringFactory(index).invoke() as StringResource
