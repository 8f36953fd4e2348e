package app.cafe

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.model.ItemEvent
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import util.ResourceReader

/**
 * One cafe: its name, address, hours and comment; the two buttons (the address picker's cafe_out and
 * cafe_in) take the order there, to go or in the hall, each showing a progress while its order mode is being set.
 * A cafe not among the loaded ones (another city's, or none loaded) leaves the panel empty but for its close button.
 */
@Composable
fun CafeScreen(
    state: CafeUiState,
    onClose: () -> Unit,
    onOrderTypeSelected: (ItemEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onClose) { Text(stringResource(close)) }
        val cafe = state.cafe
        if (cafe != null) {
            Text(cafe.name)
            cafe.address?.let { Text(it, Modifier.padding(top = 8.dp)) }
            cafe.workHours?.let { Text(it, Modifier.padding(top = 8.dp)) }
            cafe.comment?.let { Text(it, Modifier.padding(top = 8.dp)) }
            OrderTypeButton(stringResource(cafeOut), state.isPickupLoading) { onOrderTypeSelected(ItemEvent.PICKUP) }
            OrderTypeButton(stringResource(cafeIn), state.isHoldLoading) { onOrderTypeSelected(ItemEvent.HOLD) }
        }
    }
}

@Composable
private fun OrderTypeButton(text: String, isLoading: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = !isLoading, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        if (isLoading) CircularProgressIndicator(Modifier.size(16.dp)) else Text(text)
    }
}

private const val PATH = "composeResources/galvelia.components.address.picker.generated.resources/values/strings.commonMain.cvr"
private val cafeIn = StringResource("string:cafe_in", "cafe_in", ResourceReader.itemsOf(673, 31, PATH))
private val cafeOut = StringResource("string:cafe_out", "cafe_out", ResourceReader.itemsOf(770, 36, PATH))
private val close = StringResource("string:close", "close", ResourceReader.itemsOf(1497, 33, PATH))
