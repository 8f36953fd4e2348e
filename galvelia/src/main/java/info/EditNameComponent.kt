package info

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.articles.MainViewModel
import app.articles.RefreshTask
import app.profile2.NavigationAction
import app.resources.ResourceFactory
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The profile's add-name dialog (ProfileComponent's EditName slot, AddName): the name typed here is
 * saved as the first name through [RefreshTask], which reloads the profile, and Continue closes the
 * dialog through [onDismiss].
 */
class EditNameComponent(
    componentContext: ComponentContext,
    val onDismiss: NavigationAction,
    val viewModel: MainViewModel,
) : ComponentContext by componentContext, RenderableComponent {

    fun onContinue(name: String) {
        viewModel.scope.launch { RefreshTask(viewModel, name).run() }
        onDismiss.invoke()
    }

    @Composable
    override fun Content(modifier: Modifier) {
        var name by remember { mutableStateOf("") }
        Column(modifier) {
            Text(stringResource(ResourceFactory(21).invoke() as StringResource))
            Text(stringResource(ResourceFactory(19).invoke() as StringResource))
            TextField(name, { name = it })
            Button({ onContinue(name) }, enabled = name.isNotBlank()) {
                Text(stringResource(ResourceFactory(22).invoke() as StringResource))
            }
        }
    }
}
