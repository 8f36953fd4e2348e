package orderstatus.child

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.orderstatus2.OrderStatusDeps
import app.orderstatus2.OrderStatusState
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import component.RenderableComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.ApiException
import orderstatus.model.OrderDetailResponse

/**
 * The order-status stack's first child: the order's status as GET order/status tells it, asked
 * again after need_update_time seconds while need_update holds (a refused request ends it); the
 * receipt opens in the web view.
 */
internal class OrderResultComponent(
    componentContext: ComponentContext,
    private val orderUuid: String,
    private val repository: OrderStatusDeps,
    private val onOpenUrl: (String, String) -> Unit,
) : ComponentContext by componentContext, RenderableComponent {

    val state = MutableStateFlow(OrderStatusState(0, null, emptyList<OrderDetailResponse>(), false, 0, "", null, "", true))

    init {
        coroutineScope().launch {
            do {
                // A failed request ends the loading with what was shown before.
                val status = try {
                    repository.status(orderUuid)
                } catch (e: ApiException) {
                    state.value = state.value.copy(isLoading = false, needUpdate = false)
                    break
                }
                state.value = OrderStatusState(
                    status.id, status.timeExpired, status.details, status.needUpdate == true,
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
        Column(modifier) {
            for (detail in status.details) {
                detail as OrderDetailResponse
                Text(detail.name + ": " + detail.value)
            }
            Text(status.timer)
            Text(status.textFooter)
            status.receiptUrl?.let { url -> Text(url, Modifier.clickable { onOpenUrl(url, "") }) }
        }
    }
}
