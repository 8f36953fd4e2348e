package account

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.articles.MainViewModel
import app.compose.resources.SettingsStringResources
import app.config.DeferredAction
import app.resources.ResourceFactory
import app.profile.requests.LocalDataSource
import app.profile2.NavigationAction
import app.root.ActionInvoker
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import loyalty.NotificationHelper
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The profile's settings screen (ProfileComponent's Account stack child, Settings): the name, the
 * birthday (a new one typed and saved), phone and email from the profile view model; the name opens
 * the add-name dialog, an unconfirmed email the check-email screen; then documents, support, log out
 * and account deactivation, each through the action given for it.
 */
class AccountComponent(
    componentContext: ComponentContext,
    val onBack: NavigationAction,
    val onName: NavigationAction,
    val onConfirmEmail: NavigationAction,
    val onDocuments: NavigationAction,
    val onSupport: ActionInvoker,
    val onLogout: NavigationAction,
    val onDeactivate: NavigationAction,
    val viewModel: MainViewModel,
    val bonusStore: NotificationHelper,
    val repository: LocalDataSource,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        val state by viewModel.state.collectAsState()
        val birthday = remember { mutableStateOf("") }
        Column(modifier) {
            TextButton({ onBack.invoke() }) { Text(label(22)) }
            TextButton({ onName.invoke() }) { Text(label(16) + ": " + state.name) }
            // The birthday, typed as ddMMyyyy and saved by DeferredAction kind 17.
            Text(label(7) + ": " + state.birthdate)
            TextField(
                birthday.value,
                { birthday.value = it.filter(Char::isDigit).take(8); viewModel.clearState() },
                placeholder = { Text(label(18)) },
                isError = state.isBirthdayError,
                singleLine = true,
            )
            Button({ DeferredAction(17, this@AccountComponent, birthday).invoke() }) {
                Text(stringResource(ResourceFactory(22).invoke() as StringResource))
            }
            Text(label(17) + ": " + state.phone)
            Text(label(13) + ": " + state.email)
            if (!state.isEmailConfirmed) {
                TextButton({ onConfirmEmail.invoke() }) { Text(label(6)) }
            }
            TextButton({ onDocuments.invoke() }) { Text(label(12)) }
            TextButton({ onSupport.invoke() }) { Text(label(20)) }
            TextButton({ onLogout.invoke() }) { Text(label(15)) }
            TextButton({ onDeactivate.invoke() }) { Text(label(11)) }
        }
    }

    @Composable
    private fun label(index: Int) = stringResource(SettingsStringResources(index).invoke() as StringResource)
}
