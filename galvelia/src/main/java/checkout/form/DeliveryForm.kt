package checkout.form

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.address.AddressType
import app.cart.resources.CartCheckoutStringFactory
import app.cart.resources.StringResourceProvider
import app.checkout.AnimatedOptionContent
import app.checkout.DisabledTextColor
import app.checkout.DividerContent
import app.checkout.InactiveTextColor
import app.checkout.InfoCardContent
import app.checkout.OptionCardContent
import app.checkout.PrimaryTextColor
import app.checkout.ShippingCardContent
import app.components.SectionCard
import app.delivery.DeliveryState
import app.franchise.ComposeLambda
import app.model.DeliveryType
import app.schedule.DeliveryPeriod
import cart.checkout.CartSettings
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The checkout's delivery form, drawn by the first commit's parts: the header (InfoCardContent),
 * the address card (franchise ComposeLambda 5: a tap edits it), the delivery time card
 * (OptionCardContent: its switch shows the time chips, the chosen time first, then the nearest
 * times and the chip for the other times; under it whether the time is fine and whether delivery
 * is free), the payment card under its title (ComposeLambda 6: a tap opens the payment methods), the courier
 * options (ShippingCardContent's radio rows), another contact person (its name and phone:
 * AnimatedOptionContent), the comment (its pen: DividerContent) and Next. Each tap that opens
 * another screen is the slot action the delivery component hands over; a missing one does nothing.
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
    Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Column(content = InfoCardContent)
        state.address?.let { address ->
            Card { ComposeLambda(5, address, { onAddressClick?.invoke() }).invoke(this, currentComposer, 0) }
        }
        TimeCard(state, onDeliveryDatetimeSelected, onOtherTimeClick, onTimeInfoClick)
        // The payment card under its title; the section opens the payment methods (the card shows
        // nothing while none is chosen).
        Column(Modifier.clickable { onPaymentClick?.invoke() }) {
            Text(stringResource(checkout(18)), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            Card {
                val method = state.paymentMethodList.firstOrNull { it.id == state.paymentTypeUuid }
                ComposeLambda(6, method, { onPaymentClick?.invoke() }).invoke(this, currentComposer, 0)
            }
        }
        val kind = if (state.address?.type == AddressType.Delivery) DeliveryType.DELIVERY else DeliveryType.PICKUP
        SectionCard(
            contentPadding = PaddingValues(vertical = 8.dp),
            content = ShippingCardContent(
                kind, state.leaveAtDoor, onToggleLeaveAtDoor, state.needsHelp, onToggleNeedHelp,
                state.needCourierCall, onToggleNeedCourierCall,
            ),
        )
        Row(Modifier.clickable { onToggleOtherContactPerson(!state.enableContactPerson) }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(state.enableContactPerson, onToggleOtherContactPerson)
            Text(stringResource(checkout(17)))
        }
        val nameFocused = remember { mutableStateOf(false) }
        val phoneFocused = remember { mutableStateOf(false) }
        AnimatedVisibility(
            state.enableContactPerson,
            content = AnimatedOptionContent(
                state.contactPersonName, LocalFocusManager.current, validateName, onOtherPersonNameChanged,
                state.contactPersonPhone, validatePhone, onOtherPersonPhoneNumberChanged, nameFocused, phoneFocused,
            ),
        )
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(checkout(3)))
            Box(Modifier.clickable(onClick = onCommentClick)) { DividerContent() }
        }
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

/**
 * The delivery time card (OptionCardContent, in the kit's card): the chosen time under its title;
 * the switch (on at first) shows the chips: a chip's time is chosen, the row scrolls back to the
 * chosen one; the last chip (or the chosen one, for a time chosen there) opens the other times.
 * Under it: the chosen time is fine or has an issue; free delivery.
 */
@Composable
private fun TimeCard(
    state: DeliveryState,
    onDeliveryDatetimeSelected: (DeliveryPeriod) -> Unit,
    onOtherTimeClick: (() -> Any?)?,
    onTimeInfoClick: (() -> Any?)?,
) {
    val showChips = remember { mutableStateOf(true) }
    val rowState = rememberLazyListState()
    val rowHolder = remember { mutableStateOf<Any?>(rowState) }
    val options = remember { mutableStateOf<Any?>(null) }.apply { value = state.nearestPeriod }
    val scope = rememberCoroutineScope()
    val focus = LocalFocusManager.current
    val selected = state.selectedDeliveryTime
    Card {
        OptionCardContent(
            stringResource(checkout(19)),
            selected?.title.orEmpty(),
            showChips.value,
            fn1 { showChips.value = it as Boolean },
            onTimeInfoClick ?: {},
            i0.i(focus),
            fn0 { selected != null && selected !in state.nearestPeriod },
            fn1 { onDeliveryDatetimeSelected(it as DeliveryPeriod) },
            onOtherTimeClick ?: {},
            fn0 { state.selectedDeliveryTime },
            fn1 { scope.launch { rowState.animateScrollToItem(0) } },
            options,
            rowHolder,
        ).invoke(this, currentComposer, 0)
    }
    if (selected != null) {
        Box(Modifier.padding(horizontal = 16.dp)) { if (selected.isAvailable) InactiveTextColor() else PrimaryTextColor() }
    }
    if (state.deliveryInfo?.deliveryPrice == 0f) {
        Box(Modifier.padding(horizontal = 16.dp)) { DisabledTextColor() }
    }
}

/** A card of the form in the kit's style, its content in a box (the cards' content lambdas take one). */
@Composable
private fun Card(content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit) {
    SectionCard(contentPadding = PaddingValues(0.dp)) { Box(Modifier.fillMaxWidth(), content = content) }
}

private fun checkout(index: Int) = StringResourceProvider(index).invoke() as StringResource

private fun form(index: Int) = CartCheckoutStringFactory(index).invoke() as StringResource

// The first commit's card takes its lambdas as Kotlin's Function0/Function1 interfaces.
private fun fn0(block: () -> Any?) = object : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = block()
}

private fun fn1(block: (Any?) -> Any?) = object : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = block(p1)
}
