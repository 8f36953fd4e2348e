package app.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * The system back goes to onBack while enabled.
 */
@Composable
fun BackHandlerEffect(enabled: Boolean, onBack: () -> Unit) {
    BackHandler(enabled, onBack)
}
