/*
 * Address UI for checkout and saved addresses, built from stateless composables: values come in
 * through state objects or parameters and every edit goes back out through a callback, so the
 * caller must pass updated state back before anything on screen changes. AddressBottomSheet wraps
 * AddressSheetContent in AppBottomSheet. That content and EditAddressScreen both render
 * AddressFields and enable their main button by the same rule on required fields for each address
 * type. AppCheckbox gives DeliveryOptionsSection its checkbox look, and OptionLabel is a
 * fixed-width title and subtitle pair.
 */
package app.ui

import address.picker.edit.EditAddressState as AddressEditState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.address.AddressType as DeliveryType
import app.checkout.address.AddressDetailsUiState as AddressFormState
import app.components.AddressFields
import app.components.AppBottomSheet
import app.components.AppButton
import app.components.AppTopBar
import app.components.PrimaryButtonStyle
import app.components.SecondaryButtonStyle
import app.components.SectionCard
import app.components.TopBarSize
import app.resources.*
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.numberinput.ApartmentState as AddressType
import colors.Palette
import colors.pick
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The checkbox is always enabled, so only the checked and unchecked colours matter here. The
 * disabled entries are passed as Color.Unspecified and, through the CheckboxDefaults.colors
 * extension in this package, keep the values that the default colors() returns. With a transparent
 * unchecked box and a bordered outline, only the border shows until the box is checked.
 */
@Composable
fun AppCheckbox(modifier: Modifier = Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The checked state is controlled by the caller. A tap only calls onCheckedChange with the new
    // value, and the box changes only when the caller passes that value back as checked.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = true,
        colors = CheckboxDefaults.colors(
            checkedCheckmarkColor = Palette.base.white,
            uncheckedCheckmarkColor = Color.Transparent,
            checkedBoxColor = Palette.primary.tone500,
            uncheckedBoxColor = Color.Transparent,
            disabledCheckedBoxColor = Color.Unspecified,
            disabledUncheckedBoxColor = Color.Transparent,
            disabledIndeterminateBoxColor = Color.Unspecified,
            checkedBorderColor = Palette.primary.tone500,
            uncheckedBorderColor = Palette.outline.tone300,
            disabledBorderColor = Color.Unspecified,
            disabledUncheckedBorderColor = Color.Unspecified,
            disabledIndeterminateBorderColor = Color.Unspecified,
        ),
        interactionSource = null,
    )
}

/**
 * Shows a title and a card of up to three checkboxes whose states live with the caller.
 * deliveryType is read only for its null check, so its actual value has no effect on what is
 * shown. The checkboxes appear in the order courier call, leave at door, need help.
 */
@Composable
fun DeliveryOptionsSection(
    needCourierCall: Boolean,
    needHelp: Boolean,
    leaveAtDoor: Boolean,
    onToggleNeedCourierCall: (Boolean) -> Unit,
    onToggleNeedHelp: (Boolean) -> Unit,
    onToggleLeaveAtDoor: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    deliveryType: DeliveryType?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
    ) {
        // pick takes the light value first and the dark value second, so the title is black in a
        // light theme and white in a dark one.
        Text(
            stringResource(Res.string.delivery_options),
            color = LocalAppColors.current.pick(Palette.base.black, Palette.base.white),
            style = LocalAppTypography.current.title.medium.bold,
        )
        SectionCard(contentPadding = PaddingValues(vertical = 8.dp)) {
            // Each toggle forwards to its own callback and nothing else; unchecking courier call,
            // for example, calls only onToggleNeedCourierCall(false).
            AppCheckbox(checked = needCourierCall, onCheckedChange = onToggleNeedCourierCall)
            // Leave-at-door is offered only when a delivery type is known.
            if (deliveryType != null) {
                AppCheckbox(checked = leaveAtDoor, onCheckedChange = onToggleLeaveAtDoor)
            }
            AppCheckbox(checked = needHelp, onCheckedChange = onToggleNeedHelp)
        }
    }
}

/**
 * Passes every argument to AddressSheetContent unchanged. onDismiss serves both the sheet's own
 * dismissal and the close button inside the content.
 */
@Composable
fun AddressBottomSheet(
    state: AddressFormState,
    onDismiss: () -> Unit,
    onTabChanged: (AddressType) -> Unit,
    onEntranceChanged: (String) -> Unit,
    onFloorChanged: (String) -> Unit,
    onApartmentChanged: (String) -> Unit,
    onOfficeChanged: (String) -> Unit,
    onCommentChanged: (String) -> Unit,
    onSend: () -> Unit,
    modifier: Modifier,
) {
    // imePadding keeps the sheet content above the keyboard.
    AppBottomSheet(modifier.imePadding(), onDismiss, header = {}) {
        AddressSheetContent(
            state, onDismiss, onTabChanged, onEntranceChanged, onFloorChanged, onApartmentChanged,
            onOfficeChanged, onCommentChanged, onSend, modifier,
        )
    }
}

@Composable
fun AddressSheetContent(
    state: AddressFormState,
    onDismiss: () -> Unit,
    onTabChanged: (AddressType) -> Unit,
    onEntranceChanged: (String) -> Unit,
    onFloorChanged: (String) -> Unit,
    onApartmentChanged: (String) -> Unit,
    onOfficeChanged: (String) -> Unit,
    onCommentChanged: (String) -> Unit,
    onSend: () -> Unit,
    modifier: Modifier,
) {
    // The whole form scrolls, so the confirm button stays reachable when the keyboard shortens the
    // sheet.
    Column(modifier.verticalScroll(rememberScrollState())) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The weighted spacer takes up the free width and pushes the close button to the right
            // edge.
            Spacer(Modifier.weight(1f))
            // Order matters here. background paints the circle, and clip then limits the ripple of
            // the clickable that follows it to that circle.
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .background(LocalAppColors.current.pick(Palette.gray.tone200, Palette.gray.tone700), CircleShape)
                    .clip(CircleShape)
                    .clickable(onClick = onDismiss),
                contentAlignment = Alignment.Center,
            ) {
                // The close icon has a null content description and is drawn at 16dp inside the
                // 30dp circle.
                Icon(painterResource(Res.drawable.ic_close), null, Modifier.size(16.dp), Palette.gray.tone400)
            }
        }
        // Arguments are positional. City and address fall back to empty strings when null, the
        // 100dp bottom padding leaves room below the fields, and the comment field gets at least
        // three lines.
        AddressFields(
            state.cityName ?: "",
            state.address ?: "",
            state.entrance,
            state.floor,
            state.apartment,
            state.apartment,
            state.comment,
            onEntranceChanged,
            onFloorChanged,
            onApartmentChanged,
            onOfficeChanged,
            onCommentChanged,
            Modifier.padding(bottom = 100.dp),
            onTabChanged,
            state.addressType,
            horizontalAlignment = Alignment.CenterHorizontally,
            commentMinLines = 3,
        )
        // Each address type requires its own set of filled fields.
        val canSend = when (state.addressType) {
            // An apartment needs entrance, floor and apartment. isBlank also rejects whitespace,
            // so entrance "2", floor "5" and apartment " " leave the button disabled.
            AddressType.Apartment ->
                !(state.apartment.isBlank() || state.floor.isBlank() || state.entrance.isBlank())
            // A house needs no extra fields, so confirm is enabled at once; an office needs only
            // the floor.
            AddressType.House -> true
            AddressType.Office -> !state.floor.isBlank()
        }
        // The button shows its loading look while state.isLoading is true. onSend is called only
        // from this button.
        AppButton(
            PrimaryButtonStyle,
            Modifier.fillMaxWidth(),
            stringResource(Res.string.confirm_address),
            enabled = canSend,
            loading = state.isLoading,
            onClick = onSend,
        )
    }
}

/**
 * Full-screen form for editing a saved address: a large top bar with a title and subtitle, the
 * same address fields, then save and delete buttons. Values come from AddressEditState, and edits
 * go back only through the callbacks.
 */
@Composable
internal fun EditAddressScreen(
    onBack: () -> Any?,
    onDelete: () -> Unit,
    state: AddressEditState,
    onFloorChanged: (String) -> Unit,
    onEntranceChanged: (String) -> Unit,
    onApartmentChanged: (String) -> Unit,
    onCommentChanged: (String) -> Unit,
    saveAddressEdit: () -> Unit,
    onAddressTypeValueChange: (AddressType) -> Unit,
    modifier: Modifier,
) {
    // systemBarsPadding keeps the top bar and the buttons clear of the status bar and the
    // navigation bar.
    Column(modifier.systemBarsPadding().fillMaxSize()) {
        AppTopBar(
            TopBarSize.Large,
            onBack,
            title = stringResource(Res.string.edit_address_title),
            subtitle = stringResource(Res.string.edit_address_subtitle),
        )
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            // The last two arguments are named, so the modifier slot, which AddressSheetContent
            // fills positionally, keeps its default here.
            AddressFields(
                state.cityName,
                state.address,
                state.entranceValue,
                state.floorValue,
                state.apartmentValue,
                state.apartmentValue,
                state.commentValue,
                onEntranceChanged,
                onFloorChanged,
                onApartmentChanged,
                onApartmentChanged,
                onCommentChanged,
                onAddressTypeChanged = onAddressTypeValueChange,
                addressType = state.addressTypeValue,
            )
            Spacer(Modifier.weight(1f))
            val saveText = stringResource(Res.string.save_address)
            // Same rules as canSend in AddressSheetContent.
            val canSave = when (state.addressTypeValue) {
                AddressType.Apartment ->
                    !(state.apartmentValue.isBlank() || state.floorValue.isBlank() || state.entranceValue.isBlank())
                AddressType.House -> true
                AddressType.Office -> !state.floorValue.isBlank()
            }
            // The button shows its loading look until state.isLoaded becomes true, and it is
            // disabled while canSave is false.
            AppButton(
                PrimaryButtonStyle,
                Modifier.fillMaxWidth(),
                saveText,
                enabled = canSave,
                loading = !state.isLoaded,
                onClick = saveAddressEdit,
            )
            Spacer(Modifier.height(16.dp))
            // Delete uses the secondary style and calls onDelete directly; this composable asks
            // for no confirmation.
            AppButton(
                SecondaryButtonStyle,
                Modifier.fillMaxWidth(),
                stringResource(Res.string.delete_address),
                onClick = onDelete,
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * A column fixed at 110dp wide, with a title coloured by selection and theme and a gray subtitle.
 */
@Composable
fun OptionLabel(
    title: String,
    description: String,
    isIncluded: Boolean?,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier.width(110.dp)) {
        // Examples: selected in a light theme gives primary tone500, and selected in a dark theme
        // gives white. Not selected in a dark theme also gives primary tone500.
        val titleColor = if (selected) {
            LocalAppColors.current.pick(Palette.primary.tone500, Palette.base.white)
        } else {
            LocalAppColors.current.pick(Palette.base.black, Palette.primary.tone500)
        }
        Text(title, color = titleColor, style = LocalAppTypography.current.label.small.medium)
        // A null isIncluded counts as not included and shows the description.
        val subtitle = if (isIncluded == true) stringResource(Res.string.option_included) else description
        Text(subtitle, color = Palette.gray.tone400)
    }
}
