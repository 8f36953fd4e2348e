package address

import address.picker.edit.EditAddressState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import util.ResourceReader

/**
 * The delivery address's details (ui.screens.ScreenComponent 9): back ([onBack]), the address (a tap
 * chooses another, [onAddressClick]), the kind of building, the fields that kind asks for (entrance
 * only for an apartment; floor and apartment or office number also for an office), the comment,
 * and save (a progress while it is sent).
 */
@Composable
internal fun AddressEditScreen(
    onBack: () -> Any?,
    onAddressClick: () -> Unit,
    state: EditAddressState,
    onFloorChanged: (String) -> Unit,
    onEntranceChanged: (String) -> Unit,
    onApartmentChanged: (String) -> Unit,
    onCommentChanged: (String) -> Unit,
    onSave: () -> Unit,
    onAddressTypeChange: (BuildingType) -> Unit,
    modifier: Modifier,
) {
    val type = state.addressTypeValue
    Column(modifier.fillMaxSize()) {
        TextButton(onClick = { onBack() }) { Text(stringResource(string("back", 10, 28))) }
        Text(state.address, Modifier.fillMaxWidth().clickable { onAddressClick() }.padding(16.dp))
        Row(Modifier.padding(horizontal = 16.dp)) {
            BuildingType.entries.forEach { entry ->
                FilterChip(
                    selected = entry == type,
                    onClick = { onAddressTypeChange(entry) },
                    label = {
                        Text(
                            stringResource(
                                when (entry) {
                                    BuildingType.Apartment -> string("edit_address_choose_address_apartment", 202, 69)
                                    BuildingType.House -> string("edit_address_choose_address_house", 391, 69)
                                    BuildingType.Office -> string("edit_address_choose_address_office", 539, 54)
                                }
                            )
                        )
                    },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        }
        if (type == BuildingType.Apartment) {
            Field(state.entranceValue, onEntranceChanged, string("edit_address_choose_address_entrance", 272, 64))
        }
        if (type != BuildingType.House) {
            Field(state.floorValue, onFloorChanged, string("edit_address_choose_address_floor", 337, 53))
            Field(
                state.apartmentValue,
                onApartmentChanged,
                if (type == BuildingType.Office) {
                    string("edit_address_choose_address_number_office", 461, 77)
                } else {
                    string("edit_address_choose_address_apartment", 202, 69)
                },
            )
        }
        Field(state.commentValue, onCommentChanged, string("edit_address_hint_comment", 594, 225))
        if (state.isLoaded) {
            Button(onClick = onSave, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(string("save", 1285, 36)))
            }
        } else {
            CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }
}

@Composable
private fun Field(value: String, onValueChange: (String) -> Unit, label: StringResource) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(label)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
    )
}

private fun string(key: String, offset: Long, size: Long) = StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
    "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"))
