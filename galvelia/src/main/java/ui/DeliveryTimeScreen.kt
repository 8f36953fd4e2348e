package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cart.resources.StringResourceProvider
import app.delivery.DeliveryState
import app.schedule.DeliveryPeriod
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The checkout's delivery times (ui.screens.ScreenComponent variant 7): the nearest and the other
 * times offered; a tap on an available one selects it through [onSelect]; [onBack] closes the
 * screen and [onDone] goes on.
 */
@Composable
fun DeliveryTimeScreen(
    state: DeliveryState,
    onSelect: (DeliveryPeriod) -> Unit,
    onBack: () -> Any?,
    onDone: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        TextButton({ onBack() }) { Text("<") }
        Text(stringResource(StringResourceProvider(19).invoke() as StringResource))
        val times = listOf(state.deliveryTime.nearestTime) + state.deliveryTime.availableTimes
        times.forEach { period ->
            FilterChip(
                period.date == state.selectedDeliveryTime?.date,
                { onSelect(period) },
                { Text(period.title) },
                enabled = period.isAvailable,
            )
        }
        Button(onDone, Modifier.fillMaxWidth()) { Text("OK") }
    }
}
