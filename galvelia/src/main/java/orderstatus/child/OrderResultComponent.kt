package orderstatus.child

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.AppTopBar
import app.components.TopBarSize
import app.orderstatus2.OrderStatusContent
import app.orderstatus2.OrderStatusDeps
import app.orderstatus2.OrderStatusState
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import component.RenderableComponent
import details.DetailItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.ApiException

/**
 * The order-status stack's first child: the order's status as GET order/status tells it, asked
 * again after need_update_time seconds while need_update holds, drawn by the first commit's
 * OrderStatusContent (its detail lines, the remaining time, the receipt button and the footer)
 * under the kit's toolbar, whose back closes the order's screens ([onClose], as system Back does);
 * a refused request ends it and shows the backend's message; the receipt opens in the web view.
 */
internal class OrderResultComponent(
    componentContext: ComponentContext,
    private val orderUuid: String,
    private val repository: OrderStatusDeps,
    private val onClose: () -> Unit,
    private val onOpenUrl: (String, String) -> Unit,
) : ComponentContext by componentContext, RenderableComponent {

    val state = MutableStateFlow(OrderStatusState(0, null, emptyList<DetailItem>(), false, 0, "", null, "", true))

    /** The message of the refused status request, shown in place of the status. */
    val error = MutableStateFlow<String?>(null)

    init {
        coroutineScope().launch {
            do {
                val status = try {
                    repository.status(orderUuid)
                } catch (e: ApiException) {
                    state.value = state.value.copy(isLoading = false, needUpdate = false)
                    error.value = e.userMessage ?: e.message
                    break
                }
                state.value = OrderStatusState(
                    status.id, status.timeExpired, status.details.map { DetailItem(it.name, it.value, it) }, status.needUpdate == true,
                    status.needUpdateTime ?: 0, status.textFooter.orEmpty(), status.receiptUrl,
                    status.secondsRemaining?.let { "%02d:%02d".format(it / 60, it % 60) }.orEmpty(), false,
                )
                if (state.value.needUpdate) delay(state.value.needUpdateTime * 1000L)
            } while (state.value.needUpdate)
        }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        val status by state.collectAsState()
        val message by error.collectAsState()
        BackHandler(onBack = onClose)
        Column(modifier) {
            AppTopBar(TopBarSize.Small, onClose, "")
            val refused = message
            if (refused != null) {
                Text(refused, Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
            } else {
                // The list once the status has come, the loader until then.
                AnimatedContent(!status.isLoading) { loaded ->
                    OrderStatusContent(status) { label, url -> onOpenUrl(url, label) }.invoke(this, loaded, currentComposer, 0)
                }
            }
        }
    }
}
