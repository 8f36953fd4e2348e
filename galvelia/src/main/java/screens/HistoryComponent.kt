package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.articles.MainViewModel
import app.profile2.NavigationAction
import app.root.ActionInvoker
import app.ui3.ExternalIntentHandler
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent

/**
 * The profile's order history (its OrderList config): the orders the profile view model holds,
 * each with its status and date; back closes it through [onBack].
 */
class HistoryComponent(
    componentContext: ComponentContext,
    val onBack: NavigationAction,
    val historySource: ExternalIntentHandler,
    val accountSource: ActionInvoker,
    val viewModel: MainViewModel,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        val state by viewModel.state.collectAsState()
        Column(modifier) {
            TextButton({ onBack.invoke() }) { Text("<") }
            state.orders.forEach { order ->
                Text(order.title)
                Text(order.status + " " + order.createdAt)
            }
        }
    }
}
