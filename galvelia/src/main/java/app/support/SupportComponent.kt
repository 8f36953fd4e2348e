package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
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
        Column(modifier) {
            Button(onSupport) {
                Text(stringResource(StringResource("string:contact_support", "contact_support", ResourceReader.itemsOf(2293, 79,
                    "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"))))
            }
            TextButton(onDismiss) { Text("Закрыть") }
        }
    }
}
