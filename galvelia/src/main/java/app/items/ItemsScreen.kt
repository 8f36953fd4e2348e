/*
 * Shows the order history: a back button, a title, then one of three bodies chosen by the orders
 * list and the loading flag. A non-empty list wins over loading, so orders already loaded stay
 * visible while more load. Only an empty list while loading shows the spinner, and an empty list
 * once loading is done shows the empty state.
 */
package app.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.resources.OrderStringResources
import app.compose.resources.SettingsStringResources
import app.order.model.OrderData
import app.shared.NavigationCallback
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The order history (the profile's strings): back, each order with its status, date and total (a tap
 * opens it); with no orders, the empty state and its button ([onEmptyAction]).
 */
@Composable
fun ItemsScreen(
    orders: List<OrderData>,
    onOrderClick: (OrderData) -> Unit,
    onEmptyAction: NavigationCallback,
    onBack: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text("Назад") }
        // The title is taken from SettingsStringResources and cast to StringResource before being
        // resolved.
        Text(stringResource(SettingsStringResources(1).invoke() as StringResource), Modifier.padding(horizontal = 16.dp))
        when {
            orders.isNotEmpty() -> LazyColumn {
                items(orders) { order ->
                    Column(Modifier.fillMaxWidth().clickable { onOrderClick(order) }.padding(16.dp)) {
                        Text(order.title)
                        // Status, date and total are shown through their own toString, joined with
                        // middle dots, with the ruble sign after the total.
                        Text("${order.status} · ${order.createdAt} · ${order.total} ₽")
                    }
                }
            }
            isLoading -> CircularProgressIndicator(Modifier.padding(16.dp))
            else -> Column(Modifier.padding(16.dp)) {
                // The empty state's two texts and the button label come from OrderStringResources,
                // each cast to StringResource.
                Text(stringResource(OrderStringResources(19).invoke() as StringResource))
                Text(stringResource(OrderStringResources(18).invoke() as StringResource))
                // The button passes onEmptyAction straight to onClick. Top padding separates it
                // from the two texts above.
                Button(onClick = onEmptyAction, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(stringResource(OrderStringResources(17).invoke() as StringResource))
                }
            }
        }
    }
}
