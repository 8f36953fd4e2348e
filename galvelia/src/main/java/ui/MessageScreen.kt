package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A message screen (ui.screens.ScreenComponent variant 0): [title], [onBack] closes it and
 * [onAction] is its one button.
 */
@Composable
fun MessageScreen(title: String, onBack: () -> Unit, onAction: () -> Unit, modifier: Modifier?) {
    Column(modifier ?: Modifier) {
        TextButton(onBack) { Text("<") }
        Text(title)
        Button(onAction) { Text("OK") }
    }
}
