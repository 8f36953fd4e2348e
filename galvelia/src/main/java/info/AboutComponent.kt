package info

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.resources.SettingsStringResources
import app.profile2.NavigationAction
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The profile's check-email screen (ProfileComponent's About stack child, CheckEmail): it asks to
 * confirm the address from the letter; the button opens the email confirmation dialog through
 * [onResend], and back leaves through [onBack].
 */
class AboutComponent(
    componentContext: ComponentContext,
    val onBack: NavigationAction,
    val onResend: NavigationAction,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier) {
            TextButton({ onBack.invoke() }) { Text(stringResource(SettingsStringResources(25).invoke() as StringResource)) }
            Text(stringResource(SettingsStringResources(3).invoke() as StringResource))
            Button({ onResend.invoke() }) { Text(stringResource(SettingsStringResources(14).invoke() as StringResource)) }
        }
    }
}
