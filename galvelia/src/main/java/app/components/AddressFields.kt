/*
 * Renders an address's editable details as one column: the address and city text, a chip row that
 * picks the building kind, text fields whose presence depends on that kind, and a comment field.
 * The caller owns every value and receives each edit through its callback, since nothing is held
 * here. Labels are uikit string resources, each located by an offset and size within one strings
 * file.
 */
package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.numberinput.ApartmentState
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import util.ResourceReader

/**
 * An address's details as the address sheet and the edit-address screen show them: the city and
 * the address, the kind of building, the fields that kind asks for (entrance only for an
 * apartment; floor and apartment or office number for an apartment or an office) and the comment.
 */
@Composable
fun AddressFields(
    cityName: String,
    address: String,
    entrance: String,
    floor: String,
    apartment: String,
    office: String,
    comment: String,
    onEntranceChanged: (String) -> Unit,
    onFloorChanged: (String) -> Unit,
    onApartmentChanged: (String) -> Unit,
    onOfficeChanged: (String) -> Unit,
    onCommentChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    onAddressTypeChanged: (ApartmentState) -> Unit,
    addressType: ApartmentState,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    commentMinLines: Int = 1,
) {
    Column(modifier, horizontalAlignment = horizontalAlignment) {
        Text(address, Modifier.fillMaxWidth())
        Text(cityName, Modifier.fillMaxWidth())
        Row(Modifier.padding(vertical = 8.dp)) {
            // There is one chip per ApartmentState entry, in declaration order. A tap only reports
            // the entry, so the selected chip changes once the caller passes the new addressType
            // back.
            ApartmentState.entries.forEach { entry ->
                FilterChip(
                    selected = entry == addressType,
                    onClick = { onAddressTypeChanged(entry) },
                    label = {
                        Text(
                            stringResource(
                                when (entry) {
                                    // The Apartment chip uses the same key, offset and size as the
                                    // apartment-number field below, so both show one label.
                                    ApartmentState.Apartment -> string("edit_address_choose_address_apartment", 202, 69)
                                    ApartmentState.House -> string("edit_address_choose_address_house", 391, 69)
                                    ApartmentState.Office -> string("edit_address_choose_address_office", 539, 54)
                                }
                            )
                        )
                    },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        }
        // Apartment gets the entrance, floor and apartment fields, Office gets floor and office
        // number, and House gets none of these, only the comment.
        if (addressType == ApartmentState.Apartment) {
            Field(entrance, onEntranceChanged, string("edit_address_choose_address_entrance", 272, 64))
        }
        if (addressType != ApartmentState.House) {
            Field(floor, onFloorChanged, string("edit_address_choose_address_floor", 337, 53))
        }
        // This when is exhaustive over ApartmentState, so a new entry must be given a field here
        // as well as a chip label above.
        when (addressType) {
            ApartmentState.Apartment ->
                Field(apartment, onApartmentChanged, string("edit_address_choose_address_apartment", 202, 69))
            ApartmentState.Office ->
                Field(office, onOfficeChanged, string("edit_address_choose_address_number_office", 461, 77))
            ApartmentState.House -> Unit
        }
        // The comment stays single-line only when commentMinLines is 1; any other value lets it
        // wrap, starting at that many lines.
        Field(comment, onCommentChanged, string("edit_address_hint_comment", 594, 225), commentMinLines)
    }
}

@Composable
private fun Field(value: String, onValueChange: (String) -> Unit, label: StringResource, minLines: Int = 1) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(label)) },
        singleLine = minLines == 1,
        minLines = minLines,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
    )
}

/**
 * Each label is given by its key plus its offset and size in the uikit strings file, which
 * ResourceReader.itemsOf turns into the resource's items.
 */
private fun string(key: String, offset: Long, size: Long) = StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
    "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"))
