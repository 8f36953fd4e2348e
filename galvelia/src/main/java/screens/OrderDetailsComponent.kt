package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.order.model.OrderData
import callbacks.OrderCallback
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import defaults.DefaultAction

/**
 * One order of the profile's history: its title, status, date and total; [onReceipt] opens its
 * receipt, [onBack] closes it.
 */
class OrderDetailsComponent(
    componentContext: ComponentContext,
    val order: OrderData,
    val onBack: () -> Unit,
    val onReceipt: OrderCallback,
    val onRepeat: DefaultAction,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier) {
            TextButton(onBack) { Text("<") }
            Text(order.title)
            Text(order.status + " " + order.createdAt)
            Text(order.total.toString())
            TextButton({ onReceipt(order) }) { Text(order.receiptUrl) }
        }
    }
}
