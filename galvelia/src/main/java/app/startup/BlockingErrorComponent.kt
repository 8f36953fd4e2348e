package app.startup

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent

/**
 * The root's blocking error screen (BlockingError config): the start-up could not go on; it shows
 * the error's [message] and [onRetry] starts over.
 */
class BlockingErrorComponent(
    componentContext: ComponentContext,
    val message: String?,
    val onRetry: () -> Any?,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier) {
            Text("Что-то пошло не так")
            message?.let { Text(it) }
            Button({ onRetry() }) { Text("Повторить") }
        }
    }
}
