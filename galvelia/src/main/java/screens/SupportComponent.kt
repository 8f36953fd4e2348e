/*
 * Collects the deletion code the server sent and confirms it through the local data source. A
 * success calls onDeleted, and a refusal stores the server's message in error, which Content shows
 * under the field. The typed code lives in Content's remembered state, while the error lives on
 * the component.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.coroutines.componentScope
import app.profile.models.ConfirmDeleteBody
import app.profile.requests.LocalDataSource
import app.root.ActionInvoker
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import kotlinx.coroutines.launch
import network.ApiException
import stubs.StubAction

/**
 * The profile's account deletion confirmation (its ConfirmDeactivation config): the code the
 * server sent goes to user/delete-confirm; once confirmed, [onDeleted] hands over to the root.
 * A refused code is shown.
 */
class SupportComponent(
    componentContext: ComponentContext,
    val onResend: StubAction,
    val onBack: () -> Unit,
    val onDeleted: ActionInvoker,
    val repository: LocalDataSource,
) : ComponentContext by componentContext, RenderableComponent {

    val scope = componentScope()

    /**
     * Backed by Compose state, so setting it from the coroutine in confirm recomposes Content and
     * shows or hides the message.
     */
    var error by mutableStateOf<String?>(null)

    /**
     * Each call launches its own request in the component scope; pressing OK twice sends the code
     * twice.
     */
    fun confirm(code: String) {
        scope.launch {
            try {
                // onDeleted runs only when confirmDeleteUser returns without throwing.
                repository.confirmDeleteUser(ConfirmDeleteBody(code))
                onDeleted.invoke()
            } catch (e: ApiException) {
                // Only ApiException is caught here; a null message clears the shown error, and any
                // other exception is not handled in this method.
                error = e.message
            }
        }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // The typed code is remembered within this composition, so it starts empty again whenever
        // Content re-enters composition.
        var code by remember { mutableStateOf("") }
        Column(modifier) {
            TextButton(onBack) { Text("<") }
            TextField(code, { code = it })
            error?.let { Text(it) }
            Button({ confirm(code) }) { Text("OK") }
        }
    }
}
