/*
 * Shows a column with a back button labelled "<" and a log-out button whose label comes from the
 * settings string resources; each button only forwards its click to the given callback.
 */
package views

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.resources.SettingsStringResources
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The profile's log-out screen (ui.screens.ScreenComponent variant 2): [onBack] closes it,
 * [onLogout] logs out.
 */
@Composable
fun NavigationScreen(onBack: () -> Any?, onLogout: () -> Unit, modifier: Modifier) {
    Column(modifier) {
        TextButton({ onBack() }) { Text("<") }
        // The label's resource is cast to StringResource; any other type there throws
        // ClassCastException during composition.
        Button(onLogout) { Text(stringResource(SettingsStringResources(15).invoke() as StringResource)) }
    }
}
