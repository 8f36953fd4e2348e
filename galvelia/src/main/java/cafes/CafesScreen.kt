package cafes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import galvelia.resources.ResourceSupplier
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Delivery is not available at the address (ui.screens.ScreenComponent 11): the city, the way to
 * the cafes to pick the order up at ([onCafes]) and close ([onClose]).
 */
@Composable
fun CafesScreen(
    cityName: String,
    onClose: () -> Any?,
    onCafes: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(ResourceSupplier(0).invoke() as StringResource))
        Text(cityName)
        Button(onClick = onCafes) { Text(stringResource(ResourceSupplier(2).invoke() as StringResource)) }
        TextButton(onClick = { onClose() }) { Text(stringResource(ResourceSupplier(11).invoke() as StringResource)) }
    }
}
