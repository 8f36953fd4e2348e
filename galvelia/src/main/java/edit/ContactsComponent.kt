/*
 * Shows a title, a description and one button. Pressing the button runs onConfirm, which starts
 * the view model's profile update in the view model's own scope and then closes the dialog. Each
 * text comes from the profile module's strings file, addressed by key, offset and size.
 */
package edit

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.articles.MainViewModel
import app.articles.resetError
import app.profile2.NavigationAction
import app.search.SearchRepository
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import util.ResourceReader

/**
 * The profile's email confirmation dialog (ProfileComponent's Contacts slot, ConfirmEmail): the
 * button marks the email confirmed through the view model ([resetError] updates the profile and
 * sets isEmailConfirmed) and closes the dialog through [onDismiss].
 */
class ContactsComponent(
    componentContext: ComponentContext,
    val onDismiss: NavigationAction,
    val dialogSource: SearchRepository,
    val viewModel: MainViewModel,
) : ComponentContext by componentContext, RenderableComponent {

    fun onConfirm() {
        // This only launches the update, so onDismiss on the next line runs at once without
        // waiting for it; the work runs in viewModel.scope, not in this component.
        viewModel.scope.launch { resetError(viewModel) }
        onDismiss.invoke()
    }

    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier) {
            Text(stringResource(string("confirmed_email_title", 2183, 109)))
            Text(stringResource(string("confirmed_email_description", 1959, 223)))
            Button(::onConfirm) { Text(stringResource(string("clearly", 1923, 35))) }
        }
    }

    /**
     * Builds the id as "string:" plus the key: "clearly" becomes "string:clearly", read at offset
     * 1923 with size 35.
     */
    private fun string(key: String, offset: Long, size: Long) = StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
        "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"))
}
