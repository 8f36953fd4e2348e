package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent

/**
 * The home's soft-update prompt (its SoftUpdate slot): a newer version may be had from the store
 * ([onUpdate]) or the prompt closed ([onDismiss]).
 */
class SoftUpdateComponent(
    componentContext: ComponentContext,
    val onUpdate: () -> Unit,
    val onDismiss: () -> Unit,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier) {
            Text("Доступна новая версия приложения")
            Button(onUpdate) { Text("Обновить") }
            TextButton(onDismiss) { Text("Позже") }
        }
    }
}
