package address.picker.model

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * A panel of the address picker's slot: a text and one button with its label (the address search
 * in the city, the found address to deliver to, the way to the cafes where delivery is unavailable).
 */
internal class AddressPanel(
    componentContext: ComponentContext,
    private val text: String,
    private val label: () -> Any?,
    private val onClick: () -> Unit,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier.fillMaxWidth().padding(16.dp)) {
            Text(text)
            Button(onClick = onClick) { Text(stringResource(label() as StringResource)) }
        }
    }
}
