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
import app.order.model.OrderData
import app.shared.NavigationCallback
import app.shared.SelectionCallback

/** One order of the history: its title, status, date and total; its receipt opens, the order repeats. */
@Composable
fun OrderDetailsScreen(
    order: OrderData,
    onBack: NavigationCallback,
    onOpenReceipt: SelectionCallback,
    onRepeat: OrderCallback,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text("Назад") }
        Text(order.title)
        Text(order.status, Modifier.padding(top = 8.dp))
        Text(order.createdAt, Modifier.padding(top = 8.dp))
        Text("${order.total} ₽", Modifier.padding(top = 8.dp))
        if (order.receiptUrl.isNotEmpty()) {
            TextButton(onClick = { onOpenReceipt(order.receiptUrl) }) { Text("Чек") }
        }
        Button(onClick = { onRepeat(order) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text("Повторить заказ")
        }
    }
}
