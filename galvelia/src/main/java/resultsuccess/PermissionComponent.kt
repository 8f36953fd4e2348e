/*
 * Shows the order result's notification prompt as a Material alert dialog whose buttons hand
 * control back through the two callbacks: the confirm button calls onRequestPermission, while the
 * dismiss button and a dismiss request from outside the buttons both call onDismiss. The dialog
 * keeps no state of its own, so removing it is left to whoever owns the component.
 */
package resultsuccess

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import util.ResourceReader

/**
 * The order result's prompt to turn on notifications: "turn on" asks for the permission, "not now"
 * closes the prompt.
 */
class PermissionComponent(
    componentContext: ComponentContext,
    val onRequestPermission: () -> Unit,
    val onDismiss: () -> Unit,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onRequestPermission) { Text(stringResource(string("permission_turn_on", 446, 50))) } },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(string("permission_not_now", 130, 50))) } },
            modifier = modifier,
            title = { Text(stringResource(string("permission_title", 373, 72))) },
            text = { Text(stringResource(string("permission_subtitle", 181, 191))) },
        )
    }

    /**
     * Each call builds a new StringResource from the order result module's strings file; the
     * offset and size must match that file's entry, for example permission_title at 373 with size
     * 72.
     */
    private fun string(key: String, offset: Long, size: Long) = StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
        "composeResources/galvelia.components.order.createorderresult.generated.resources/values/strings.commonMain.cvr"))
}
