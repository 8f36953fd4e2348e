package ui

import address.picker.model.CafeListState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.model.ReceivingMethod
import app.root.RouteContentFactory
import galvelia.resources.ResourceSupplier
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The address picker without its map (MapKit is not served here): delivery or pickup, the city,
 * the panel of the picker's slot ([slot]: the address search, the found address, a cafe) and,
 * for pickup, the city's cafes; a tap on one chooses it ([onCafeSelected]). [onReopen] reopens
 * the current mode's panel, [onSelectCity] opens the city search.
 */
@Composable
fun AddressPickerScreen(
    state: CafeListState,
    cityName: String,
    onReceivingMethodChange: (ReceivingMethod) -> Unit,
    onReopen: () -> Unit,
    onSelectCity: () -> Unit,
    onCafeSelected: (String) -> Unit,
    modifier: Modifier,
    slot: @Composable () -> Unit,
) {
    Column(modifier.fillMaxSize()) {
        Row {
            TextButton(onClick = { onReceivingMethodChange(ReceivingMethod.DELIVERY) }) {
                Text(stringResource(ResourceSupplier(14).invoke() as StringResource))
            }
            TextButton(onClick = { onReceivingMethodChange(ReceivingMethod.CAFE) }) {
                Text(stringResource(ResourceSupplier(3).invoke() as StringResource))
            }
        }
        Text(cityName, Modifier.clickable(onClick = onReopen).padding(horizontal = 16.dp))
        TextButton(onClick = onSelectCity) { Text(stringResource(RouteContentFactory(26).invoke() as StringResource)) }
        slot()
        if (state.receivingMethod == ReceivingMethod.CAFE) {
            LazyColumn {
                items(state.cafePoints) { cafe ->
                    Column(Modifier.fillMaxWidth().clickable { onCafeSelected(cafe.uuid) }.padding(16.dp)) {
                        Text(cafe.name)
                        cafe.address?.let { Text(it) }
                    }
                }
            }
        }
    }
}
