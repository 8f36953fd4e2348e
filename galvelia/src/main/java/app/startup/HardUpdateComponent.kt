package app.startup

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.coroutines.componentScope
import app.deeplink.UriOpener
import app.flow.TaskRunner
import app.host.SyncHost
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent

/**
 * The root's hard-update screen (HardUpdate config, ActionInvoker kind 12): this version can no
 * longer be used, so the only way on is the store page, which the button opens through [input]
 * (TaskRunner kind 16 runs ConfigSyncTask in [model]); it has no close.
 */
class HardUpdateComponent(
    componentContext: ComponentContext,
    override val input: UriOpener,
) : ComponentContext by componentContext, RenderableComponent, SyncHost {

    val model = componentScope()

    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier) {
            Text("Эта версия приложения устарела, обновите его")
            Button({ TaskRunner(16, this@HardUpdateComponent).invoke() }) { Text("Обновить") }
        }
    }
}
