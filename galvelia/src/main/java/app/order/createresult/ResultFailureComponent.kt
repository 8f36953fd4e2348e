package app.order.createresult

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.order.delivery.DeliveryContext
import app.ui.util.StatusScreen
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent

/**
 * The result stack's failure screen (the UI kit's status screen without a message: the order
 * wasn't made or paid); back and its button go back.
 */
internal class ResultFailureComponent(
    componentContext: ComponentContext,
    val deliveryContext: DeliveryContext,
    val errorMessage: String,
    val onBack: () -> Unit,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        StatusScreen(null, onBack, onBack, modifier)
    }
}
