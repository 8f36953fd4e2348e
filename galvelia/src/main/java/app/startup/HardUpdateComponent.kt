package app.startup

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent

/**
 * The root's hard-update screen (HardUpdate config, ActionInvoker kind 12): this version can no
 * longer be used, so the only way on is the store page ([onUpdate]); it has no close.
 */
class HardUpdateComponent(
    componentContext: ComponentContext,
    val onUpdate: () -> Unit,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier) {
            Text("Эта версия приложения устарела, обновите его")
            Button(onUpdate) { Text("Обновить") }
        }
    }
}
