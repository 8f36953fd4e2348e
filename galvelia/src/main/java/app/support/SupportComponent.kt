package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.util.SupportBottomSheet
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent

/**
 * The root's support sheet (its Support slot, opened by ActionInvoker kinds 0, 6 and 18): contact
 * support ([onSupport]) or close ([onDismiss]).
 */
class SupportComponent(
    componentContext: ComponentContext,
    val onSupport: () -> Unit,
    val onDismiss: () -> Unit,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        SupportBottomSheet(onDismiss, onSupport, modifier)
    }
}
