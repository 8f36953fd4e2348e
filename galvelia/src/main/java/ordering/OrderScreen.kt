package ordering

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.orders.model.OrderDetails
import formatting.OrderDateFormatter

/**
 * One order of the history (ui.screens.ScreenComponent variant 3): its title, status, date and
 * total, a spinner while it loads; [onBack] closes it.
 */
@Composable
fun OrderScreen(order: OrderDetails?, onBack: () -> Unit, dateFormatter: OrderDateFormatter, modifier: Modifier?) {
    Column(modifier ?: Modifier) {
        TextButton(onBack) { Text("<") }
        if (order == null) {
            CircularProgressIndicator()
        } else {
            Text(order.title)
            Text(order.status + " " + dateFormatter.format(order.createdAt))
            Text(order.total.toString())
        }
    }
}
