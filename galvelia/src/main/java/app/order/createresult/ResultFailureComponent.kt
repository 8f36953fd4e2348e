package app.order.createresult

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.order.delivery.DeliveryContext
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import util.ResourceReader

/**
 * The result stack's failure screen: the order wasn't made or paid; its button goes back.
 */
internal class ResultFailureComponent(
    componentContext: ComponentContext,
    val deliveryContext: DeliveryContext,
    val orderId: String,
    val onBack: () -> Unit,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier) {
            Text(stringResource(string("title_failer", 961, 72)))
            Text(stringResource(string("subtitle_failer", 580, 247)))
            Button(onBack) { Text(stringResource(string("button_text_failer", 10, 70))) }
        }
    }

    private fun string(key: String, offset: Long, size: Long) = StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
        "composeResources/galvelia.components.order.createorderresult.generated.resources/values/strings.commonMain.cvr"))
}
