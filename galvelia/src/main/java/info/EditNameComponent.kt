/*
 * Shows a dialog whose first-name and last-name fields are held in Compose state. Continue hands
 * both names to onContinue, which runs two view-model tasks one after the other in a single
 * coroutine. The component itself is passed to the second task so that its follow-up can reach it.
 */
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
import app.articles.SyncTask
import app.profile2.NavigationAction
import app.promo.TaskRunnable
import app.resources.ResourceFactory
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The profile's add-name dialog (ProfileComponent's EditName slot, AddName): Continue saves the
 * first name through [RefreshTask] and then the last name through [SyncTask], whose task after
 * the profile's reload (TaskRunnable kind 11) closes the dialog through [onDismiss].
 */
class EditNameComponent(
    componentContext: ComponentContext,
    val onDismiss: NavigationAction,
    val viewModel: MainViewModel,
) : ComponentContext by componentContext, RenderableComponent {

    fun onContinue(firstName: String, lastName: String) {
        // The coroutine runs in the view model's scope rather than in a scope belonging to this
        // component.
        viewModel.scope.launch {
            RefreshTask(viewModel, firstName).run()
            // The qualified this@EditNameComponent is needed because a bare this inside launch is
            // the CoroutineScope, so the task receives the component, not the coroutine.
            SyncTask(viewModel, lastName, TaskRunnable(11, this@EditNameComponent)).run()
        }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // remember keeps the typed text across recompositions only; it is lost once Content leaves
        // the composition.
        var name by remember { mutableStateOf("") }
        var lastName by remember { mutableStateOf("") }
        Column(modifier) {
            Text(stringResource(ResourceFactory(21).invoke() as StringResource))
            Text(stringResource(ResourceFactory(19).invoke() as StringResource))
            TextField(name, { name = it }, placeholder = { Text("Имя") })
            TextField(lastName, { lastName = it }, placeholder = { Text("Фамилия") })
            // Only the first name gates the button: a name of only spaces keeps it disabled, while
            // an empty last name is sent as it is.
            Button({ onContinue(name, lastName) }, enabled = name.isNotBlank()) {
                Text(stringResource(ResourceFactory(22).invoke() as StringResource))
            }
        }
    }
}
