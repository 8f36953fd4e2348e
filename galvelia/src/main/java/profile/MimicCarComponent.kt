package profile

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.deactivation.DeactivationUiState
import app.resources.ResourceFactory
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The profile's account deactivation screen (its Deactivation config, ui.screens.ScreenComponent
 * variant 1): the title and what deleting the account means; [onDelete] asks for the deletion (a
 * spinner shows while it is sent), [onBack] closes the screen.
 */
@Composable
fun MimicCarComponent(state: DeactivationUiState, onBack: () -> Any?, onDelete: () -> Any?, modifier: Modifier) {
    Column(modifier) {
        TextButton({ onBack() }) { Text("<") }
        Text(label(29))
        Text(label(26))
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            Button({ onDelete() }) { Text(label(24)) }
        }
    }
}

@Composable
private fun label(index: Int) = stringResource(ResourceFactory(index).invoke() as StringResource)
