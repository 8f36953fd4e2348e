/*
 * Lays out one order's details top to bottom in the given modifier, filled and padded by 16 dp: a
 * back button, the title, status, date and total, an optional receipt button and a support button.
 * Each button only calls back, so the caller handles any navigation.
 */
package app.order

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.resources.OrderStringResources
import app.order.model.OrderData
import app.shared.NavigationCallback
import app.shared.SelectionCallback
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * One order of the history (the profile's strings): its title, status, date and cost; the receipt
 * button opens its receipt, the support button [onSupport].
 */
@Composable
fun OrderDetailsScreen(
    order: OrderData,
    onBack: NavigationCallback,
    onOpenReceipt: SelectionCallback,
    onSupport: OrderCallback,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text("Назад") }
        Text(order.title)
        Text(order.status, Modifier.padding(top = 8.dp))
        Text(order.createdAt, Modifier.padding(top = 8.dp))
        // The total is formatted into entry 14 of OrderStringResources, and the cast requires that
        // entry to yield a StringResource.
        Text(stringResource(OrderStringResources(14).invoke() as StringResource, order.total.toString()), Modifier.padding(top = 8.dp))
        // An empty receipt URL hides the receipt button, so an order without one shows only the
        // support button.
        if (order.receiptUrl.isNotEmpty()) {
            // The whole order goes to onOpenReceipt, not just its receipt URL.
            Button(onClick = { onOpenReceipt(order) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(stringResource(OrderStringResources(12).invoke() as StringResource))
            }
        }
        TextButton(onClick = onSupport, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(OrderStringResources(13).invoke() as StringResource))
        }
    }
}
